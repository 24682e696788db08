// Stand-in for Tapjoy (not rebuilt): logs each call.
package com.tapjoy;
import android.util.Log;
public class TapjoyPluginAPI {
    public static void a() { Log.i("TapjoyPluginAPI", "a"); }
}
