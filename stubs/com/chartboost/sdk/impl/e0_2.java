// Stand-in for Chartboost (not rebuilt): logs each call.
package com.chartboost.sdk.impl;
import android.media.MediaPlayer;
import android.util.Log;
public class e0_2 {
    public static boolean a(e0_2 t, MediaPlayer p, int w, int x) { Log.i("e0_2", "a " + t + " " + p + " " + w + " " + x); return false; }
    public static boolean b(e0_2 t, MediaPlayer p, int w, int x) { Log.i("e0_2", "b " + t + " " + p + " " + w + " " + x); return false; }
    public static void b(e0_2 t, MediaPlayer p) { Log.i("e0_2", "b " + t + " " + p); }
}
