// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class b7_2 {
    public static void a(b7_2 t) { Log.i("b7_2", "a " + t); }
    public static void b(b7_2 t) { Log.i("b7_2", "b " + t); }
    public static void d(b7_2 t) { Log.i("b7_2", "d " + t); }
}
