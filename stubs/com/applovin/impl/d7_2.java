// Stand-in for AppLovin (not rebuilt): logs each call.
package com.applovin.impl;
import android.util.Log;
public class d7_2 {
    public static void c() { Log.i("d7_2", "c"); }
}
