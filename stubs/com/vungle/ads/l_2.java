// Stand-in for Vungle (not rebuilt): logs each call.
package com.vungle.ads;
import android.util.Log;
import com.vungle.ads.internal.protos.Sdk$SDKError;
public class l_2 {
    public static void a(Sdk$SDKError.b e, String s, String t, String u, String v) { Log.i("l_2", "a " + e + " " + s + " " + t + " " + u + " " + v); }
    public static void d() { Log.i("l_2", "d"); }
}
