/*
 * Plans upload attempts for stored events. WorkPlanner sets one AlarmManager alarm per transport
 * context, which delivers a broadcast 30 seconds later on the elapsed-realtime clock. Uploader and
 * WorkInitializer bundle what the upload and rescheduling steps need.
 */
package scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import persistence.SqliteEventStore
import runtime.TransportContext
import storage.EventRepository
import sync.SyncGuard
import java.util.concurrent.Executor

/** Uploads stored events; its store keeps the client health metrics. */
class Uploader(val clientHealthMetricsStore: SqliteEventStore)

/** What is needed to (re)schedule the uploads of stored events. */
class WorkInitializer(val executor: Executor, val store: EventRepository, val scheduler: WorkPlanner, val guard: SyncGuard)

typealias WorkSetup = WorkInitializer

/**
 * Plans upload attempts with AlarmManager: a broadcast to AlarmManagerSchedulerBroadcastReceiver whose data
 * names the context (backend name, priority, extras) and whose extra "attemptNumber" is the attempt.
 */
class WorkPlanner(private val context: Context) {
    /** An alarm already set for [ctx] stays unless [force]. */
    fun schedule(ctx: TransportContext, attempt: Int, force: Boolean) {
        // The URI has only query parameters, so it identifies a context, not a location.
        val uri = Uri.Builder()
            .appendQueryParameter("backendName", ctx.backendName)
            .appendQueryParameter("priority", ctx.priority.ordinal.toString())
        // NO_WRAP keeps line breaks out of the query value, and with null extras the parameter is
        // left out.
        ctx.extras?.let { uri.appendQueryParameter("extras", Base64.encodeToString(it, Base64.NO_WRAP)) }
        val intent = Intent(context, AlarmManagerSchedulerBroadcastReceiver::class.java)
            .setData(uri.build())
            .putExtra("attemptNumber", attempt)
        val flags = PendingIntent.FLAG_IMMUTABLE
        // PendingIntent matching compares data and component but not extras, so FLAG_NO_CREATE
        // finds an alarm for the same context whatever its attempt number.
        if (!force && PendingIntent.getBroadcast(context, 0, intent, flags or PendingIntent.FLAG_NO_CREATE) != null) return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + DELAY_MS,
            PendingIntent.getBroadcast(context, 0, intent, flags or PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    private companion object {
        /**
         * 30 seconds on the elapsed-realtime clock. ELAPSED_REALTIME alarms don't wake the device,
         * so on a sleeping device the alarm fires when it next wakes.
         */
        const val DELAY_MS = 30_000L
    }
}
