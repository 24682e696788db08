/*
 * Writes transport logs to android.util.Log under shortened tags.
 */
package logging

import android.util.Log

/** Transport logging; tags carry a "TRuntime." prefix and are cut to the 23 characters Log allows. */
object Logging {
    fun tag(name: String): String = ("TRuntime.$name").take(23)

    fun error(tag: String, msg: String, e: Throwable) {
        Log.e(tag(tag), msg, e)
    }

    fun debug(tag: String, format: String, arg: Any?) {
        val t = tag(tag)
        // The message is formatted only if debug logging is on for the tag.
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg))
    }
}
