// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class w5_2 {
    public static void a(w5_2 t, q0_2 q) { Log.i("w5_2", "a " + t + " " + q); }
}
