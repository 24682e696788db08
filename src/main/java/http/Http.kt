/*
 * A minimal GET client: a RealCall runs on the caller's thread through execute, or through enqueue
 * as an AsyncCall on the dispatcher, and both paths end in perform. The dispatcher is a
 * TaggedHolder shared by the clients of one builder. Its first, second and third slots hold the
 * ready, running-async and running-sync deques, which RealCall changes only while synchronized on
 * it.
 */
package http

import android.util.Log
import app.holder.TaggedHolder
import callbacks.Callback
import calls.AsyncCall
import httputil.HttpUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayDeque

/** Holds the dispatcher that the clients built from it share. */
class HttpClientBuilder {
    val dispatcher = TaggedHolder(HttpClient.DISPATCHER_KIND)
}

class HttpClient(builder: HttpClientBuilder) {
    /** Queues and runs this client's calls (ready, running async and running sync deques). */
    val dispatcher: TaggedHolder = builder.dispatcher

    fun newCall(request: Request): RealCall = RealCall(this, request)

    companion object {
        /** A kind no TaggedHolder constructor sets, so TaggedHolder(kind) makes a call dispatcher. */
        const val DISPATCHER_KIND = 2
    }
}

class Request(val url: URL)

class RequestBuilder {
    private var url: String? = null

    fun url(url: String) = apply { this.url = url }

    fun build() = Request(URL(url))
}

/** Status code and body bytes of a finished request. */
class Response(val code: Int, val body: ByteArray)

/** One GET request over HttpURLConnection, run once, synchronously or through the dispatcher. */
@Suppress("UNCHECKED_CAST")
class RealCall(val client: HttpClient, val request: Request) {
    @Volatile private var canceled = false
    @Volatile private var connection: HttpURLConnection? = null

    /** Marks the call canceled and drops its connection; a canceled call gives no response. */
    fun cancel() {
        canceled = true
        // Disconnecting cuts short a read that is blocked in perform.
        connection?.disconnect()
    }

    /** Records why a call that the dispatcher could not run failed. */
    fun failWith(e: IOException) {
        Log.w("RealCall", "${request.url} failed", e)
    }

    /** Runs on the calling thread, counted in the dispatcher's sync deque (third) meanwhile. */
    fun execute(): Response {
        val d = client.dispatcher
        synchronized(d) { (d.third as ArrayDeque<Any?>).add(this) }
        try {
            return perform()
        } finally {
            // This sits in finally, so finished gets the call whether perform returns or throws.
            d.finished(d.third as ArrayDeque<Any?>, this)
        }
    }

    /** Queues the call as ready; calls to one host share one per-host counter. */
    fun enqueue(callback: Callback) {
        val d = client.dispatcher
        val call = AsyncCall(this, callback)
        synchronized(d) {
            val ready = d.first as ArrayDeque<AsyncCall>
            val host = request.url.host
            ((d.second as ArrayDeque<AsyncCall>) + ready).firstOrNull { it.call.request.url.host == host }
                ?.let { call.callsPerHost = it.callsPerHost }
            ready.add(call)
        }
        d.promoteAndExecute()
    }

    /** Performs the request on this thread. */
    fun perform(): Response {
        val c = request.url.openConnection() as HttpURLConnection
        connection = c
        try {
            // A cancel that ran before connection was set found nothing to disconnect, so the flag
            // is checked here as well.
            if (canceled) throw IOException("Canceled")
            val code = c.responseCode
            // HttpURLConnection gives the bodies of status 400 and above only through errorStream.
            // A missing stream becomes the shared empty array, and use closes the stream.
            val body = (if (code >= 400) c.errorStream else c.inputStream)?.use { it.readBytes() } ?: HttpUtil.EMPTY_BYTES
            if (canceled) throw IOException("Canceled")
            return Response(code, body)
        } finally {
            c.disconnect()
        }
    }
}
