// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class y7 {
    public static void a(Object o, y7 t) { Log.i("y7", "a " + o + " " + t); }
}
