// Stand-in for Chartboost (not rebuilt): logs each call.
package com.chartboost.sdk.impl;
import android.util.Log;
public class j4_2 {
    public static void b() { Log.i("j4_2", "b"); }
}
