/*
 * An enqueued call reports an IOException through onFailure and a response through onResponse.
 */
package callbacks

import http.RealCall
import http.Response
import java.io.IOException

/** Answer of an enqueued call. */
interface Callback {
    fun onFailure(call: RealCall, e: IOException)

    fun onResponse(call: RealCall, response: Response)
}
