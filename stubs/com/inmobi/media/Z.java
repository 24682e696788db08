// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.app.Activity;
import android.util.Log;
public class Z {
    public static void a(Z t, Ba b, long l, boolean f, ra_2 r) { Log.i("Z", "a " + t + " " + b + " " + l + " " + f + " " + r); }
    public static void a(Z t, Activity a, long l, boolean f, ra_2 r) { Log.i("Z", "a " + t + " " + a + " " + l + " " + f + " " + r); }
}
