// Stand-in for Chartboost (not rebuilt): logs each call.
package com.chartboost.sdk.impl;
import android.util.Log;
import com.my.tracker.obfuscated._c;
public class h1_2 {
    public static void a(_c c, Object o) { Log.i("h1_2", "a " + c + " " + o); }
}
