// Stand-in for Vungle (not rebuilt): logs each call.
package com.vungle.ads.internal.executor;
import android.util.Log;
public class f_2 {
    public static void a() { Log.i("f_2", "a"); }
    public static void b() { Log.i("f_2", "b"); }
    public static void c() { Log.i("f_2", "c"); }
}
