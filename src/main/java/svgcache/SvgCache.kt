/*
 * Access order plus removeEldestEntry makes an LRU map: with maxSize 2, put a, put b, get a, put c
 * evicts b.
 */
package svgcache

import android.graphics.drawable.PictureDrawable
import java.util.Collections
import java.util.LinkedHashMap

/** Decoded images by URL; keeps the [maxSize] most recently used. */
class SvgCache(private val maxSize: Int) {
    val entries: MutableMap<String, PictureDrawable> = Collections.synchronizedMap(
        object : LinkedHashMap<String, PictureDrawable>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, PictureDrawable>?) = size > maxSize
        },
    )
}
