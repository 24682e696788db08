/*
 * Logs one formatted string at info level under the tag Logger.
 */
package logging

import android.util.Log

object Logger {
    fun log(format: String, arg: String) {
        Log.i("Logger", format.format(arg))
    }
}
