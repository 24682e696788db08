/*
 * Stores events awaiting upload in SQLite. Each event row refers through context_id to the one
 * transport_contexts row for its backend name, priority ordinal and extras. log_event_dropped
 * keeps running drop counts per log source and reason, and global_log_event_state holds a single
 * row with the last metrics upload time. persist writes a context and its event together.
 */
package persistence

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import builders.EventRecord
import metrics.DropReason
import org.json.JSONObject
import runtime.Clock
import runtime.TransportTarget
import storage.EventRepository

/** Reads a cursor into a result (e9_2, e0_2). */
fun interface CursorFunction {
    fun apply(cursor: Cursor): Any?
}

class StoreConfig(val eventCleanUpAgeMs: Long)

/** The SQLite store of events waiting for upload, their transport contexts and dropped-event counts. */
class SqliteEventStore(context: Context, val clock: Clock, val config: StoreConfig) :
    SQLiteOpenHelper(context, "events.db", null, 1), EventRepository {

    /**
     * Runs only when the file is first created, so the seeded row starts the first metrics window
     * at creation time.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, " +
                "priority INTEGER NOT NULL, extras TEXT NOT NULL, UNIQUE (backend_name, priority, extras))"
        )
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, " +
                "timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT NOT NULL, " +
                "payload BLOB NOT NULL, code INTEGER, metadata TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))"
        )
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)")
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", arrayOf(clock.time()))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun database(): SQLiteDatabase = writableDatabase

    /** Adds [count] to the drops of ([logSource], [reason]). */
    fun recordLogEventDropped(count: Long, reason: DropReason, logSource: String) {
        // Reasons are keyed by ordinal, so MESSAGE_TOO_OLD is stored as 0, and reordering
        // DropReason changes what stored rows mean.
        val r = reason.ordinal
        // The subselect reads the old count or 0, and REPLACE overwrites the row by its primary
        // key: 5 stored plus 3 stores 8, and a new pair stores 3.
        database().execSQL(
            "INSERT OR REPLACE INTO log_event_dropped VALUES (?, ?, ? + IFNULL((SELECT events_dropped_count " +
                "FROM log_event_dropped WHERE log_source = ? AND reason = ?), 0))",
            arrayOf<Any>(logSource, r, count, logSource, r)
        )
    }

    /** Stores [event] under the row of [target], which is added when new. Extras are kept in Base64, "" for none. */
    override fun persist(target: TransportTarget, event: EventRecord) {
        val db = database()
        // SQL never treats NULL as equal to NULL, so an empty string stands for no extras. This
        // keeps the UNIQUE constraint and the lookup below matching.
        val extras = target.extras?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
        val args = arrayOf(target.backendName, target.priority.ordinal.toString(), extras)
        db.beginTransaction()
        try {
            // UNIQUE on the three columns makes a repeated target a no-op, so each target has
            // exactly one row.
            db.execSQL("INSERT OR IGNORE INTO transport_contexts (backend_name, priority, extras) VALUES (?, ?, ?)", args)
            val values = ContentValues()
            // The id is read after the insert, so it is found whether the row is new or already
            // existed.
            values.put(
                "context_id",
                DatabaseUtils.longForQuery(
                    db, "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?", args
                )
            )
            values.put("transport_name", event.transportName)
            values.put("timestamp_ms", event.eventMillis)
            values.put("uptime_ms", event.uptimeMillis)
            values.put("payload_encoding", event.payload.encoding.name)
            values.put("payload", event.payload.bytes)
            values.put("code", event.code)
            values.put("metadata", JSONObject(event.metadata).toString())
            // Throws instead of returning -1, so a failed insert skips setTransactionSuccessful
            // and any new context row rolls back with it.
            db.insertOrThrow("events", null, values)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** Runs [fn] on [cursor], then closes the cursor. */
        fun tryWithCursor(cursor: Cursor, fn: CursorFunction): Any? = cursor.use { fn.apply(it) }
    }
}
