/*
 * Image loading contracts: a load takes a URL and a callback for the decoded PictureDrawable, and
 * returns a reference that cancels it.
 */
package images

import android.graphics.drawable.PictureDrawable

interface ImageCallback {
    fun onSuccess(drawable: PictureDrawable)
}

interface ImageLoader {
    fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference

    fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference

    fun hasSvgSupport(): Boolean
}

/** Cancels a started image load. */
fun interface LoadReference {
    fun cancel()
}
