// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class w1 {
    public static void c(w1 t) { Log.i("w1", "c " + t); }
    public static void d(w1 t) { Log.i("w1", "d " + t); }
    public static void e(w1 t) { Log.i("w1", "e " + t); }
    public static void f(w1 t) { Log.i("w1", "f " + t); }
    public static void g(w1 t) { Log.i("w1", "g " + t); }
}
