// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.sdk;
import android.util.Log;
public class InMobiSdk {
    public static void b() { Log.i("InMobiSdk", "b"); }
}
