// Stand-in for AppMetrica (not rebuilt): logs each call.
package io.appmetrica.analytics.impl;
import android.app.usage.UsageStatsManager;
import android.util.Log;
public class E2 {
    public static Object b(g2_2 t, UsageStatsManager u) { Log.i("E2", "b " + t + " " + u); return null; }
}
