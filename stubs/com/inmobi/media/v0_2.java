// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class v0_2 {
    public static void a(C0 c) { Log.i("v0_2", "a " + c); }
    public static void b(C0 c) { Log.i("v0_2", "b " + c); }
}
