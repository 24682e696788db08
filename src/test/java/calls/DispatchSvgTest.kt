/*
 * Uses a local HTTP server to test the call dispatcher's per-host limit and its handling of a
 * rejecting executor, and SVG loading through TaggedHolder with caching and cancellation. Requests
 * whose path starts with /hold block on one latch until the test opens it, and a semaphore tells
 * the test that a held request has arrived.
 */
package calls

import android.graphics.drawable.PictureDrawable
import android.os.Looper
import app.holder.TaggedHolder
import callbacks.Callback
import com.sun.net.httpserver.HttpServer
import http.HttpClient
import http.HttpClientBuilder
import http.RealCall
import http.RequestBuilder
import http.Response
import images.ImageCallback
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetSocketAddress
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import svgload.CachedReference

@RunWith(RobolectricTestRunner::class)
class DispatchSvgTest {
    private val gate = CountDownLatch(1)
    private val held = Semaphore(0)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") { ex ->
            val path = ex.requestURI.path
            // Each held request releases a permit before it waits; countDown frees all of them at
            // once.
            if (path.startsWith("/hold")) held.release().also { gate.await() }
            val body = (if (path.endsWith(".svg")) SVG else "ok").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After fun stop() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Fails after ten seconds; each poll idles the main looper so posted callbacks run.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private class Answers : Callback {
        val codes = ArrayList<Int>()
        var error: IOException? = null
        override fun onFailure(call: RealCall, e: IOException) { error = e }
        /**
         * Responses arrive on dispatcher threads, so codes is appended under its own lock.
         */
        override fun onResponse(call: RealCall, response: Response) = synchronized(codes) { codes += response.code; Unit }
    }

    @Test fun fivePerHostSixthWaitsSyncCounted() {
        val client = HttpClient(HttpClientBuilder())
        val d = client.dispatcher
        val answers = Answers()
        repeat(6) { client.newCall(RequestBuilder().url(url("/hold")).build()).enqueue(answers) }
        assertEquals(1, (d.first as ArrayDeque<*>).size)
        // Six async calls to one host: five run and the sixth waits in the ready queue, exposed as
        // first.
        assertEquals(5, d.runningCallsCount())
        var sync: Response? = null
        val t = Thread { sync = client.newCall(RequestBuilder().url(url("/hold")).build()).execute() }
        t.start()
        // A synchronous execute is counted too, beyond the five-per-host limit, giving six.
        waitFor { d.runningCallsCount() == 6 }
        gate.countDown()
        t.join()
        // Opening the gate lets the waiting call be promoted, and all six answer 200.
        waitFor { d.runningCallsCount() == 0 && answers.codes.size == 6 }
        assertEquals(List(6) { 200 }, answers.codes)
        assertEquals("ok", String(sync!!.body))
    }

    @Test fun rejectedCallFailsThroughCallback() {
        val client = HttpClient(HttpClientBuilder())
        // An executor already shut down rejects every task.
        client.dispatcher.primary = ThreadPoolExecutor(0, 1, 1, SECONDS, SynchronousQueue()).apply { shutdown() }
        val answers = Answers()
        client.newCall(RequestBuilder().url(url("/")).build()).enqueue(answers)
        // The rejection reaches onFailure within enqueue as InterruptedIOException and leaves no
        // running call.
        assertTrue(answers.error is InterruptedIOException)
        assertEquals(0, client.dispatcher.runningCallsCount())
    }

    @Test fun svgLoadsCachesAndCancels() {
        val h = TaggedHolder(21)
        val got = ArrayList<PictureDrawable>()
        val cb = object : ImageCallback {
            override fun onSuccess(drawable: PictureDrawable) { got += drawable }
        }
        h.loadImage(url("/a.svg"), cb)
        waitFor { got.size == 1 }
        // A repeat load of the same URL answers from cache at once, returning CachedReference and
        // the same drawable.
        assertTrue(h.loadImage(url("/a.svg"), cb) is CachedReference)
        assertSame(got[0], got[1])
        h.loadImageBytes(url("/b.svg"), cb)
        waitFor { got.size == 3 }
        val ref = h.loadImage(url("/hold.svg"), cb)
        held.acquire()
        // Cancels while the server holds the request, so the later response must not reach the
        // callback.
        ref.cancel()
        gate.countDown()
        waitFor { (h.primary as HttpClient).dispatcher.runningCallsCount() == 0 }
        // The pause and final idle let any late callback be posted and run before the count is
        // checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, got.size)
    }

    private companion object {
        const val SVG = """<svg xmlns="http://www.w3.org/2000/svg" width="8" height="8"><rect width="8" height="8"/></svg>"""
    }
}
