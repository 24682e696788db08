// Stand-in for AppLovin's e9_2 (not rebuilt): carries this app's own work, reading log_event_dropped rows into ClientMetrics.
package com.applovin.impl;

import android.database.Cursor;
import android.database.DatabaseUtils;
import app.holder.TaggedHolder;
import java.util.HashMap;
import java.util.Map;
import metrics.ClientMetrics;
import metrics.DropReason;
import persistence.CursorFunction;
import persistence.SqliteEventStore;

/** Fills the map (log source to reason to count) and the holder's window, then builds the ClientMetrics. */
public class e9_2 implements CursorFunction {
    private final SqliteEventStore store;
    private final HashMap<Object, Object> map;
    private final TaggedHolder holder;

    public e9_2(int mode, SqliteEventStore store, HashMap<Object, Object> map, TaggedHolder holder) {
        this.store = store;
        this.map = map;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            Map<DropReason, Long> counts = (Map<DropReason, Long>) map.get(cursor.getString(0));
            if (counts == null) {
                counts = new HashMap<>();
                map.put(cursor.getString(0), counts);
            }
            counts.put(DropReason.values()[cursor.getInt(1)], cursor.getLong(2));
        }
        // The window runs from the last metrics upload to now.
        long start = DatabaseUtils.longForQuery(
                store.database(), "SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        long[] window = {start, store.getClock().time()};
        holder.setPrimary(window);
        return new ClientMetrics(window[0], window[1], (Map) map);
    }
}
