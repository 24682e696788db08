// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class f2_2 {
    public static void a() { Log.i("f2_2", "a"); }
}
