// Stand-in for IronSource (not rebuilt): logs each call.
package com.ironsource.sdk.controller;
import android.util.Log;
public class v_2 {
    public static class r_2 { public static void a(r_2 t, String s) { Log.i("r_2", "a " + t + " " + s); } }
    public static void i(v_2 t, String s) { Log.i("v_2", "i " + t + " " + s); }
}
