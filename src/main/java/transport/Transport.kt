/*
 * Plain carriers for uploading event batches: a request holds the URL, the batch and an optional
 * API key, and a response holds the status, a redirect and the wait before the next request.
 */
package transport

import encoders.DataEncoder
import model.BatchedRequest
import java.net.URL

/** The upload backend: its read timeout and the encoder of its request bodies. */
class CctBackend(val readTimeout: Int, val dataEncoder: DataEncoder)

class HttpRequest(val url: URL, val body: BatchedRequest, val apiKey: String?)

class HttpResponse(val code: Int, val redirect: URL?, val nextRequestWaitMillis: Long)

/** Marker of a sink of transport events. */
interface EventTransport

class PayloadEncoding(val name: String)

/** Turns an event payload into its bytes. */
fun interface PayloadTransformer {
    fun apply(payload: Any?): Any?
}

enum class SendPriority { DEFAULT }

class TransportEvent(val payload: Any?)
