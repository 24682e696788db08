/*
 * Shared constants: the client's thread name and an empty byte array.
 */
package httputil

object HttpUtil {
    /** Names the dispatcher's threads. */
    const val CLIENT_NAME = "HttpClient"

    @JvmField
    val EMPTY_BYTES = ByteArray(0)
}
