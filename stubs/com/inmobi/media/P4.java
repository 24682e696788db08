// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class P4 {
    public static void c() { Log.i("P4", "c"); }
}
