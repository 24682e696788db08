// Stand-in for myTracker (not rebuilt): logs each call.
package com.my.tracker.obfuscated;
import android.content.Context;
import android.util.Log;
public class g0_2 {
    public static void e(Context c) { Log.i("g0_2", "e " + c); }
}
