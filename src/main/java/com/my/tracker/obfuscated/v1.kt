/*
 * Adapts one object to many single-method callback interfaces. Each override casts the stored
 * target to the type it expects and forwards the call, so a target of the wrong type fails with a
 * ClassCastException when that entry point is called. Where several uses share an override, a when
 * on mode matches one or a few literal values and sends every other value to its else branch. The
 * larger paths are an HTTP sender that gzips a JSON-encoded batch and turns failures into status
 * codes, database maintenance jobs that each run inside one SQLite transaction, and a method-call
 * handler that starts, stops or reports on a VPN foreground service.
 */
package com.my.tracker.obfuscated

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.VpnService
import android.os.CancellationSignal
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.applovin.impl.e9_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.mediationsdk.sdk.InitializationListener
import com.my.target.c3_2
import com.my.target.instreamads.InstreamAd
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.u2_2
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyConnectCore
import com.yandex.mobile.ads.flutter.banner.BannerAdCommandHandlerProvider
import com.yandex.mobile.ads.flutter.banner.BannerAdViewFactory
import com.yandex.mobile.ads.mediation.google.o1_2
import com.yandex.mobile.ads.mediation.ironsource.ish

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.flutter.pigeon.Pigeon
import io.appmetrica.analytics.impl.E2
import io.appmetrica.analytics.impl.T5
import io.appmetrica.analytics.impl.g2_2
import io.nekohasekai.libbox.Func

import cancellation.Cancellable
import encoders.DataEncoder
import encoding.EncodingException
import errors.ErrorCollector
import failures.FailureListener
import histogram.ParsingHistogramReporter
import app.holder.TaggedHolder
import json.JsonEncoderConfig
import json.JsonObjectEncoder
import keyevent.ResponseHandler
import logging.Logging
import messaging.MessageHandler
import messaging.MethodCall
import messaging.MethodCallHandler
import messaging.ReplyHandler
import methods.MethodResult
import metrics.ClientMetrics
import metrics.DropReason
import model.BatchedRequest
import model.LogResponse
import persistence.SqliteEventStore
import providers.ValueProvider
import replies.Reply
import runtime.TransportContext
import scheduling.Uploader
import scheduling.WorkInitializer
import synchronization.CriticalSection
import transport.CctBackend
import transport.HttpRequest
import transport.HttpResponse
import viewmatch.ViewMatcher

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import org.json.JSONException
import org.json.JSONObject

import vpn.secure.fast.proxy.free.MainActivity
import vpn.secure.fast.proxy.free.VpnForegroundService

/**
 * Forwards many single-method callbacks to [target]; where one callback serves
 * several callers, [mode] selects the branch.
 */
class v1(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : SkuDetailsResponseListener, p_2.c_2, OnSuccessListener<Any?>, ValueProvider, MethodCallHandler,
    com.yandex.mobile.ads.mediation.google.g0_2, InitializationListener, FailureListener, Func, MessageHandler,
    FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback, ReplyHandler, Cancellable, CriticalSection,
    com.my.target.l_2.b, TJTaskHandler<Any?>, ViewMatcher {
    /**
     * Mode 5 builds the view from a target of type p1_2, and any other mode treats the target as
     * o1_2. Both pass on the given context unchanged, even when it is null.
     */
    override fun a(context: Context?): View? = when (mode) {
        5 -> com.yandex.mobile.ads.mediation.google.d.b(
            target as com.yandex.mobile.ads.mediation.google.p1_2,
            context
        )

        else -> com.yandex.mobile.ads.mediation.google.d.c(target as o1_2, context)
    }

    /**
     * Ignores mode and passes the argument on as a nullable UsageStatsManager, so a non-null
     * argument of another type throws ClassCastException.
     */
    override fun apply(obj: Any?): Any? = E2.b(target as g2_2, obj as UsageStatsManager?)

    /**
     * Failures go through reportError, so the exception is both collected and passed on to the
     * listener.
     */
    override fun onFailure(e: Exception) {
        reportError(e)
    }

    /**
     * A null message, or one whose handled value can't be read as a boolean, counts as not
     * handled. Only JSONException is caught, so an argument that is not a JSONObject throws at the
     * cast.
     */
    override fun onKeyEventResult(obj: Any?) {
        var handled = false
        if (obj != null) {
            try {
                val message = obj as JSONObject
                handled = message.getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                handled = false
            }
        }
        // The answer goes to the target of a nested v1, so this instance must wrap another v1
        // whose target is a ResponseHandler.
        val outer = this.target as v1
        (outer.target as ResponseHandler).onResponse(handled)
    }

    /**
     * Mode 15 forwards to the config converter and every other mode forwards to the initial deep
     * link holder. Each gets the raw message and the reply it must answer.
     */
    override fun onPigeonMessage(obj: Any?, reply: Reply) {
        when (mode) {
            15 -> io.appmetrica.analytics.flutter.pigeon.a_2.b(target as Pigeon.AppMetricaConfigConverterPigeon, obj, reply)
            else -> io.appmetrica.analytics.flutter.pigeon.d.b(target as Pigeon.InitialDeepLinkHolderPigeon, obj, reply)
        }
    }

    /**
     * Returns a status instead of throwing when connecting or encoding fails: 500 when the host
     * can't be found or reached, 400 when writing the body fails. Errors after the body is
     * written, such as reading the response code, still propagate as IOException.
     */
    @Throws(IOException::class)
    fun sendRequest(obj: Any?): HttpResponse {
        val request = obj as HttpRequest
        val backend = target as CctBackend
        val url: URL = request.url
        val tag = Logging.tag("CctTransportBackend")
        // The URL is logged only when INFO logging is enabled for this tag.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically. Redirect codes are returned to the caller with
        // the Location URL below.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // This header is set because the body is gzip-compressed before sending, and the response
        // may be compressed as well.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream, which writes its trailer, before the
            // connection's output stream is closed.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    val dataEncoder: DataEncoder = backend.dataEncoder
                    val body: BatchedRequest = request.body
                    val writer = BufferedWriter(OutputStreamWriter(gzipStream))
                    val encoderConfig = dataEncoder.config as JsonEncoderConfig
                    // A fresh encoder is built for each request, with its object encoders, value
                    // encoders, fallback encoder and null-handling setting all taken from the
                    // backend's JSON config.
                    val encoder = JsonObjectEncoder(
                        writer,
                        encoderConfig.objectEncoders,
                        encoderConfig.valueEncoders,
                        encoderConfig.fallbackEncoder,
                        encoderConfig.ignoreNullValues
                    )
                    encoder.add(body)
                    encoder.finish()
                    // The writer is never closed, so without this flush its buffered characters
                    // would not reach the gzip stream before that stream closes.
                    encoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading the response code sends the request and waits for the answer. It may throw
        // IOException, which is not caught here.
        val responseCode = connection.responseCode
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        Logging.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // Only 301, 302 and 307 count as redirects. A 308, for example, falls through to the
        // non-200 branch and comes back with no redirect URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            return HttpResponse(responseCode, URL(headerField), 0L)
        }
        // Any other non-200 status, such as 404, is returned with no URL and a wait of 0 ms, and
        // its body is never read.
        if (responseCode != 200) {
            return HttpResponse(responseCode, null, 0L)
        }
        val inputStream = connection.inputStream
        inputStream.use {
            // The body is unzipped only when the server reports gzip in Content-Encoding;
            // otherwise it is read as is.
            val responseStream: InputStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            responseStream.use {
                // Only the next-request wait is kept from the parsed LogResponse. A 200 response
                // therefore carries the server's wait time, while every other outcome carries 0.
                val nextRequestWaitMillis =
                    LogResponse.fromJson(BufferedReader(InputStreamReader(responseStream))).nextRequestWaitMillis
                return HttpResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * Each branch does its work between beginTransaction and endTransaction and marks success only
     * after that work finishes, so an exception rolls back every change in the branch.
     */
    override fun execute(): Any? {
        val value = this.target
        when (mode) {
            // Mode 21 reads every row of the dropped-events table and builds ClientMetrics through
            // the cursor callback, which is given the store, a map and the holder set up below.
            21 -> {
                val store = value as SqliteEventStore
                // The holder starts with an empty list, null in its other object slots and an
                // empty string.
                val metricsHolder = TaggedHolder(8, false)
                metricsHolder.primary = null
                metricsHolder.first = ArrayList<Any?>()
                metricsHolder.second = null
                metricsHolder.third = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val clientMetrics: ClientMetrics
                try {
                    val rawQuery = database.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    )
                    clientMetrics = SqliteEventStore.tryWithCursor(rawQuery, e9_2(8, store, map, metricsHolder)) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return clientMetrics
            }

            // Mode 22 records old events as dropped, grouped by transport name, and then deletes
            // them. Both steps share one transaction.
            22 -> {
                val store = value as SqliteEventStore
                // Example: a clock time of 10,000,000 ms and a clean-up age of 3,000,000 ms give a
                // cutoff of 7,000,000. An event at 6,999,999 is deleted and one at 7,000,000 is
                // kept.
                val cutoff =
                    store.clock.time() - store.config.eventCleanUpAgeMs
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val rowsDeleted: Int
                try {
                    // The count query and the delete use the same argument array, so both apply
                    // the identical cutoff.
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    // Example: three old rows for transport A and two for B produce two drop
                    // records, 3 and 2, and the delete then returns 5.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(
                                count.toLong(),
                                DropReason.MESSAGE_TOO_OLD,
                                transportName
                            )
                        }
                    } finally {
                        // The cursor is closed before the delete, even if recording a drop throws.
                        cursor.close()
                    }
                    rowsDeleted = database.delete(
                        "events",
                        "timestamp_ms < ?",
                        args
                    )
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return rowsDeleted
            }

            // Mode 23 clears all dropped-event counts and stores the current clock time as the
            // last metrics upload. Both happen in one transaction, so neither change is kept
            // without the other.
            23 -> {
                val uploader: Uploader = value as Uploader
                val store = uploader.clientHealthMetricsStore as SqliteEventStore
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped")
                        .execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                // Any other mode treats the target as a WorkInitializer. It finds each transport
                // context that still has at least one event and schedules it.
                val initializer = value as WorkInitializer
                val database: SQLiteDatabase = (initializer.store as SqliteEventStore).database()
                database.beginTransaction()
                val list: List<*>
                try {
                    // Without distinct, a context with many events would be listed once per event.
                    val rawQuery = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    list = SqliteEventStore.tryWithCursor(
                        rawQuery,
                        com.yandex.mobile.ads.mediation.appnext.e0_2(23)
                    ) as List<*>
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended. Each context is scheduled with
                // the arguments 1 and false.
                for (item in list) {
                    initializer.scheduler.schedule(item as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Keeps the exception in the collector's list and also passes it to the listener the provider
     * returns. The provider is asked again on every call.
     */
    override fun reportError(e: Exception) {
        val collector = target as ErrorCollector
        collector.errors.add(e)
        collector.listenerProvider.get().reportError(e)
    }

    /**
     * Mode 3 returns the target itself as the reporter. Any other mode returns the TextView's
     * current layout, which is null until the view has been laid out.
     */
    override fun get(): Any? {
        return when (mode) {
            3 -> target as ParsingHistogramReporter
            else -> (target as TextView).layout
        }
    }

    /**
     * Mode 4 hands the call to the banner view factory. Every other mode handles VPN control calls
     * for MainActivity.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        when (this.mode) {
            4 -> BannerAdViewFactory.c(target as BannerAdCommandHandlerProvider, call, result)
            else -> {
                val mainActivity = this.target as MainActivity
                val method = call.method
                if (method != null) {
                    // The hash of the method name picks a candidate and a string comparison
                    // confirms it, so a different name with a colliding hash still falls through
                    // to notImplemented.
                    val hashCode = method.hashCode()
                    if (hashCode != -1884343918) {
                        if (hashCode != 1316788530) {
                            // isVpnRunning answers with the service's running flag and does not
                            // touch the activity.
                            if (hashCode == 1537124085 && method == "isVpnRunning") {
                                result.success(VpnForegroundService.isRunning)
                                return
                            }
                        } else if (method == "startVpn") {
                            val arguments = call.arguments
                            // The config must arrive as a String argument. Any other type, or no
                            // argument, is rejected as INVALID_CONFIG below.
                            val config = if (arguments is String) arguments else null
                            if (config != null) {
                                mainActivity.pendingConfig = config
                                // VpnService.prepare returns an Intent while the user still has to
                                // grant VPN permission, and null once permission is granted.
                                val intentPrepare = VpnService.prepare(mainActivity)
                                if (intentPrepare != null) {
                                    // The result is not answered here. It is stored on the
                                    // activity together with the config saved above, and the
                                    // permission screen is started with vpnRequestCode.
                                    mainActivity.pendingResult = result
                                    mainActivity.startActivityForResult(
                                        intentPrepare,
                                        mainActivity.vpnRequestCode
                                    )
                                    return
                                }
                                // When permission is already granted, the config goes to the
                                // service as the CONFIG extra and the service is started in the
                                // foreground.
                                val serviceIntent = Intent(mainActivity, VpnForegroundService::class.java)
                                serviceIntent.putExtra("CONFIG", config)
                                ContextCompat.startForegroundService(mainActivity, serviceIntent)
                                result.success("VPN started")
                                return
                            }
                            result.error("INVALID_CONFIG", "Config value is null or not a string", null)
                            return
                        }
                    } else if (method == "stopVpn") {
                        // stopVpn stops the service and reports success straight away, without
                        // checking whether it was running.
                        mainActivity.stopService(Intent(mainActivity, VpnForegroundService::class.java))
                        result.success("VPN stopped")
                        return
                    }
                }
                // Reached for a null method name and for any name not matched above.
                result.notImplemented()
            }
        }
    }

    /**
     * Ignores mode and cancels the CancellationSignal held as target.
     */
    override fun invoke() {
        (target as CancellationSignal).cancel()
    }

    /**
     * Ignores mode; the result must be a String, or a non-null value of another type throws at the
     * cast.
     */
    override fun onComplete(obj: Any?) {
        TapjoyConnectCore.a(target as TapjoyConnectCore, obj as String)
    }

    /**
     * Ignores mode and passes only the target on.
     */
    override fun onInitializationComplete() {
        ish.b(target as com.yandex.mobile.ads.mediation.ironsource.z0_2.isa)
    }

    /**
     * Ignores mode and passes the billing result and the possibly null list on unchanged.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {
        t_2.b(target as t_2, billingResult, list)
    }

    /**
     * Mode 2 expects an AppSetIdInfo result. Any other mode passes the raw value on unchanged.
     */
    override fun onSuccess(obj: Any?) {
        when (mode) {
            2 -> com.vungle.ads.internal.platform.a_2.b(
                target as com.vungle.ads.internal.platform.a_2,
                obj as AppSetIdInfo
            )

            else -> com.chartboost.sdk.impl.h1_2.a(target as _c, obj)
        }
    }

    /**
     * Ignores mode; the target must be a T5.
     */
    override fun onWaitFinished() {
        T5.a(target as T5)
    }

    /**
     * Mode 25 treats the first argument as u2_2 for InstreamAd. Any other mode treats it as c3_2
     * for InstreamAudioAd. The second argument passes through unchanged in both cases.
     */
    override fun a(q_: com.my.target.q_2, m_: com.my.target.m_2) {
        when (mode) {
            25 -> InstreamAd.a(target as InstreamAd, q_ as u2_2, m_)
            else -> InstreamAudioAd.a(target as InstreamAudioAd, q_ as c3_2, m_)
        }
    }

    /**
     * Ignores mode and hands the possibly null list to the target's b method.
     */
    override fun a(list: List<*>?) {
        (target as u_2).b(list)
    }

    /**
     * True when the view is an instance of any listed class or one of its subclasses. An empty
     * array matches nothing.
     */
    override fun matchesAnyClass(view: View) =
        (target as Array<Class<*>>).any { it.isInstance(view) }
}
