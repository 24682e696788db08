// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class C0 {
    public static void b(C0 t, Ba b) { Log.i("C0", "b " + t + " " + b); }
    public static void c(C0 t, Ba b) { Log.i("C0", "c " + t + " " + b); }
    public static void d(C0 t) { Log.i("C0", "d " + t); }
}
