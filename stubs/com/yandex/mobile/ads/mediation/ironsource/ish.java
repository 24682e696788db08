// Stand-in for Yandex Ads (not rebuilt): logs each call.
package com.yandex.mobile.ads.mediation.ironsource;
import android.util.Log;
public class ish {
    public static void b(z0_2.isa i) { Log.i("ish", "b " + i); }
}
