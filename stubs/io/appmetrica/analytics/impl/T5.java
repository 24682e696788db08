// Stand-in for AppMetrica (not rebuilt): logs each call.
package io.appmetrica.analytics.impl;
import android.util.Log;
public class T5 {
    public static void a(T5 t) { Log.i("T5", "a " + t); }
}
