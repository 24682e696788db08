// Stand-in for IronSource (not rebuilt): logs each call.
package com.ironsource;
import android.util.Log;
public class xr {
    public static void g() { Log.i("xr", "g"); }
}
