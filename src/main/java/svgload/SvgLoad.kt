/*
 * Loads SVG images off the main thread. SvgLoadTask fetches, decodes and caches a picture and
 * posts it to the main thread, and the references give callers something to cancel.
 */
package svgload

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.holder.TaggedHolder
import builders.SvgDecoder
import http.RealCall
import images.ImageCallback
import images.LoadReference
import java.io.IOException
import svgcache.SvgCache

/**
 * Fetches [url] with [call], decodes it with the holder's SvgDecoder (second), stores it in its
 * SvgCache (third) and calls back on the main thread. A failed or canceled load is only logged.
 * [continuation] is always null.
 */
class SvgLoadTask(
    private val callback: ImageCallback,
    private val holder: TaggedHolder,
    private val url: String,
    private val call: RealCall,
    continuation: Any?,
) : Runnable {
    override fun run() {
        val drawable = try {
            // execute runs synchronously, so the task belongs on a background executor. Any status
            // code but 200 counts as a failure.
            val response = call.execute()
            if (response.code != 200) throw IOException("HTTP ${response.code}")
            (holder.second as SvgDecoder).decode(response.body)
        } catch (e: Exception) {
            Log.w("SvgLoadTask", "$url not loaded", e)
            return
        }
        (holder.third as SvgCache).entries[url] = drawable
        Handler(Looper.getMainLooper()).post { callback.onSuccess(drawable) }
    }
}

/** Reference of an answer given from the cache: nothing to cancel. */
class CachedReference : LoadReference {
    override fun cancel() {}
}

/** Loads the image through the holder's loadImage and cancels that load. */
class BytesLoadReference(holder: TaggedHolder, url: String, callback: ImageCallback) : LoadReference {
    /**
     * The load starts when the reference is constructed, not on first use.
     */
    private val load = holder.loadImage(url, callback)

    override fun cancel() = load.cancel()
}
