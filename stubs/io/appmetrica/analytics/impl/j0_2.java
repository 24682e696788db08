// Stand-in for AppMetrica (not rebuilt): logs each call.
package io.appmetrica.analytics.impl;
import android.util.Log;
public class j0_2 {
    public static void e() { Log.i("j0_2", "e"); }
}
