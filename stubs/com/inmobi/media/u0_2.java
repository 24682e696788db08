// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class u0_2 {
    public static void a(x7_2 x, C0 c) { Log.i("u0_2", "a " + x + " " + c); }
}
