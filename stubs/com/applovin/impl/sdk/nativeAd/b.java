// Stand-in for AppLovin (not rebuilt): logs each call.
package com.applovin.impl.sdk.nativeAd;
import android.util.Log;
public class b {
    public static void e(b t, AppLovinNativeAdImpl a) { Log.i("b", "e " + t + " " + a); }
}
