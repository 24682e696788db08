// Stand-in for AppLovin (not rebuilt): logs each call.
package com.applovin.mediation.adapters;
import android.util.Log;
import com.applovin.sdk.AppLovinAd;
public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener t, AppLovinAd a) { Log.i("AppLovinAdapterAdViewListener", "a " + t + " " + a); }
}
