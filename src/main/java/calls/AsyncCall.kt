/*
 * Adapts an enqueued RealCall to a Runnable for the dispatcher's executor, carrying the callback
 * and a per-host counter.
 */
package calls

import callbacks.Callback
import http.RealCall
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/** An enqueued call: run() performs it on the dispatcher's executor, answers, then frees its slot. */
class AsyncCall(val call: RealCall, val responseCallback: Callback) : Runnable {
    /** Running calls to this call's host, shared by the calls to that host. */
    @Volatile var callsPerHost = AtomicInteger()

    /**
     * finishedAsync sits in finally, so the slot is freed after either callback and even when the
     * callback or perform throws. Exceptions other than IOException get no callback.
     */
    override fun run() {
        try {
            val response = try {
                call.perform()
            } catch (e: IOException) {
                responseCallback.onFailure(call, e)
                return
            }
            responseCallback.onResponse(call, response)
        } finally {
            call.client.dispatcher.finishedAsync(this)
        }
    }
}
