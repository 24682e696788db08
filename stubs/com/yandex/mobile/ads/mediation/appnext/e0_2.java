// Stand-in for Yandex Ads' appnext e0_2 (not rebuilt): carries this app's own work, reading transport contexts (mode 23) and taking schedule results (mode 15).
package com.yandex.mobile.ads.mediation.appnext;

import android.database.Cursor;
import android.util.Base64;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import persistence.CursorFunction;
import runtime.TransportTarget;
import transport.SendPriority;

public class e0_2 implements CursorFunction {
    public e0_2(int mode) {
    }

    /** Mode 23: each row (_id, backend_name, priority, extras) as a TransportTarget; "" extras are none. */
    @Override
    public Object apply(Cursor cursor) {
        List<TransportTarget> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            list.add(new TransportTarget(cursor.getString(1),
                    extras.isEmpty() ? null : Base64.decode(extras, Base64.NO_WRAP),
                    SendPriority.values()[cursor.getInt(2)]));
        }
        return list;
    }

    /** Mode 15: the result of scheduling an event; a failure is logged. */
    public void onSchedule(Exception e) {
        if (e != null) {
            Log.e("e0_2", "Error scheduling event", e);
        }
    }
}
