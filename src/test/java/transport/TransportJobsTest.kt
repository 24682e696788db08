/*
 * Tests the event transport against a Robolectric app: uploading gzipped JSON batches over HTTP,
 * SQLite store cleanup and drop metrics, alarm scheduling and building a WorkInitializer. The
 * store reads its clock from now, so tests move time by assigning it.
 */
package transport

import android.app.AlarmManager
import android.content.Context
import app.holder.ProfilerProvider
import app.holder.TaggedHolder
import builders.EventRecord
import com.android.billingclient.api.zzce
import com.my.tracker.obfuscated.v1
import com.sun.net.httpserver.HttpServer
import metrics.ClientMetrics
import metrics.DropReason.MESSAGE_TOO_OLD
import model.BatchedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.SqliteEventStore
import persistence.StoreConfig
import providers.ValueProvider
import runtime.EncodedPayload
import runtime.RuntimeParts
import runtime.TransportTarget
import schedulers.EventScheduler
import scheduling.Uploader
import scheduling.WorkInitializer
import scheduling.WorkPlanner
import sync.SyncGuard
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class TransportJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var now = 1_000_000L
    private val store = SqliteEventStore(app, { now }, StoreConfig(600_000))
    private val planner = WorkPlanner(app)
    /**
     * Runs each task inline, so scheduling effects are visible on return.
     */
    private val exec = Executor { it.run() }
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    /**
     * Every event has the same two-byte payload, seen in the JSON as AQI=.
     */
    private fun ev(name: String, ms: Long) = EventRecord(name, ms, 7, EncodedPayload(PayloadEncoding("p"), byteArrayOf(1, 2)), null, mapOf())
    private fun vp(x: Any) = object : ValueProvider { override fun get() = x }

    @After
    fun close() = store.close()

    @Test
    fun sendRequest() {
        var body = JSONObject()
        var key: String? = null
        val server = HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { x ->
            body = JSONObject(GZIPInputStream(x.requestBody).reader().readText())
            // Holds the header of the latest request; null when none was sent.
            key = x.requestHeaders.getFirst("X-Goog-Api-Key")
            val code = when (x.requestURI.path) { "/ok" -> 200; "/moved" -> 302; else -> 404 }
            // Every path gets the same body and a Location header; only the status code differs.
            x.responseHeaders.add("Location", "http://127.0.0.1/new")
            val out = """{"nextRequestWaitMillis": 42}""".toByteArray()
            x.sendResponseHeaders(code, out.size.toLong())
            x.responseBody.use { it.write(out) }
        }
        server.start()
        val backend = v1(CctBackend(5000, BatchedRequest.DATA_ENCODER), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        fun send(path: String, k: String?) = backend.sendRequest(HttpRequest(URL(base + path), BatchedRequest(listOf(ev("t", 5))), k))
        try {
            val ok = send("/ok", "K")
            // For 200 the wait is read from the JSON body.
            assertEquals(200 to 42L, ok.code to ok.nextRequestWaitMillis)
            assertEquals("K", key)
            val e = body.getJSONArray("events").getJSONObject(0)
            // The payload is Base64-encoded in the JSON, and no code field is written for this
            // event.
            assertEquals("t 5 AQI= false", "${e["transportName"]} ${e["eventTimeMs"]} ${e["payload"]} ${e.has("code")}")
            val moved = send("/moved", null)
            // For 302 the redirect comes from Location, and the body's 42 is not read, so the wait
            // is 0.
            assertEquals("302 http://127.0.0.1/new 0", "${moved.code} ${moved.redirect} ${moved.nextRequestWaitMillis}")
            assertNull(key)
            val missing = send("/missing", null)
            // A 404 also reports wait 0.
            assertEquals(404 to 0L, missing.code to missing.nextRequestWaitMillis)
        } finally {
            server.stop(0)
        }
        // The port is bound and released at once, so nothing listens there; the failed connection
        // comes back as code 500 rather than an exception.
        val closed = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertEquals(500, backend.sendRequest(HttpRequest(URL("http://127.0.0.1:$closed/"), BatchedRequest(listOf()), null)).code)
    }

    @Test
    fun storeMaintenance() {
        val a = TransportTarget("a", null, SendPriority.DEFAULT)
        // Target extras appear Base64-encoded in the alarm query, as CQ== for b.
        val b = TransportTarget("b", byteArrayOf(9), SendPriority.DEFAULT)
        store.persist(a, ev("t1", 100_000))
        store.persist(a, ev("t1", 500_000))
        store.persist(b, ev("t2", 300_000))
        store.persist(b, ev("t2", 399_999))
        store.persist(b, ev("t2", 400_000))
        v1(WorkInitializer(exec, store, planner, object : SyncGuard {}), 0).execute()
        assertEquals(setOf("backendName=a&priority=0", "backendName=b&priority=0&extras=CQ=="),
            alarms.map { shadowOf(it.operation).savedIntent.data!!.query }.toSet())
        // With now 1_000_000 and a 600_000 limit, events older than 400_000 go: 100_000, 300_000
        // and 399_999, so 3, while 400_000 and 500_000 stay.
        assertEquals(3, v1(store, 22).execute())
        store.recordLogEventDropped(5, MESSAGE_TOO_OLD, "t1")
        now = 2_000_000
        val m = v1(store, 21).execute() as ClientMetrics
        // t1 counts its 5 recorded drops plus 1 cleaned event, 6; t2 counts its 2 cleaned events.
        assertEquals(mapOf("t1" to mapOf(MESSAGE_TOO_OLD to 6L), "t2" to mapOf(MESSAGE_TOO_OLD to 2L)), m.dropped)
        // The window runs from 1_000_000, the value of now when the store was built, to the
        // current now.
        assertEquals(1_000_000L to 2_000_000L, m.windowStartMs to m.windowEndMs)
        v1(Uploader(store), 23).execute()
        now = 3_000_000
        val cleared = v1(store, 21).execute() as ClientMetrics
        // After the Uploader step at 2_000_000 the counts are empty and the window restarts at
        // that time.
        assertEquals("{} 2000000", "${cleared.dropped} ${cleared.windowStartMs}")
    }

    @Test
    fun workSetup() {
        val guard = object : SyncGuard {}
        val holder = TaggedHolder(vp(exec), vp(store), object : ProfilerProvider { override fun get() = planner }, vp(guard), 0)
        val w = holder.get() as WorkInitializer
        assertEquals(listOf(exec, store, planner, guard), listOf(w.executor, w.store, w.scheduler, w.guard))
        // get builds a fresh WorkInitializer on every call.
        assertNotSame(w, holder.get())
    }

    @Test
    fun sendEvent() {
        val ctx = TransportTarget("cct", null, SendPriority.DEFAULT)
        // Fixed wall-clock 111 and uptime 222, so stored times can be checked exactly.
        val parts = RuntimeParts({ 111 }, { 222 }, EventScheduler(exec, store, planner))
        val holder = TaggedHolder(ctx, PayloadEncoding("proto"), zzce(), parts, 0)
        holder.sendEvent(TransportEvent("hi"))
        holder.sendEvent(TransportEvent("hi"))
        store.database().rawQuery("SELECT transport_name, timestamp_ms, uptime_ms, payload FROM events", null).use {
            it.moveToFirst()
            // Both sends are stored with the fixed times and the payload's string bytes; the
            // transport name stored is PLAY_BILLING_LIBRARY.
            assertEquals("PLAY_BILLING_LIBRARY 111 222 hi 2", "${it.getString(0)} ${it.getLong(1)} ${it.getLong(2)} ${String(it.getBlob(3))} ${it.count}")
        }
        planner.schedule(ctx, 3, false)
        val intent = shadowOf(alarms.single().operation).savedIntent
        // The non-forced call for attempt 3 leaves attemptNumber 1 in the single alarm.
        assertEquals("backendName=cct&priority=0 1", "${intent.data!!.query} ${intent.getIntExtra("attemptNumber", 0)}")
        // The alarm targets the broadcast receiver, compared by simple class name.
        assertEquals("AlarmManagerSchedulerBroadcastReceiver", intent.component!!.shortClassName.substringAfterLast('.'))
        planner.schedule(ctx, 2, true)
        // The forced call replaces the alarm, so the one alarm now carries attempt 2.
        assertEquals(2, shadowOf(alarms.single().operation).savedIntent.getIntExtra("attemptNumber", 0))
    }
}
