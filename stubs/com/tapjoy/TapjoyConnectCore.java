// Stand-in for Tapjoy (not rebuilt): logs each call.
package com.tapjoy;
import android.util.Log;
public class TapjoyConnectCore {
    public static void a(TapjoyConnectCore t, String s) { Log.i("TapjoyConnectCore", "a " + t + " " + s); }
    public static void c(String s) { Log.i("TapjoyConnectCore", "c " + s); }
    public static void e() { Log.i("TapjoyConnectCore", "e"); }
    public static void f() { Log.i("TapjoyConnectCore", "f"); }
    public static void g() { Log.i("TapjoyConnectCore", "g"); }
    public static void h() { Log.i("TapjoyConnectCore", "h"); }
    public static void i() { Log.i("TapjoyConnectCore", "i"); }
}
