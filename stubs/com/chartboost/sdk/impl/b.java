// Stand-in for Chartboost (not rebuilt): logs each call.
package com.chartboost.sdk.impl;
import android.util.Log;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;
public class b {
    public static void a(Ad a, AdCallback c, String s, ShowError e, b t) { Log.i("b", "a " + a + " " + c + " " + s + " " + e + " " + t); }
    public static void a(Ad a, AdCallback c, String s, ClickError e, b t) { Log.i("b", "a " + a + " " + c + " " + s + " " + e + " " + t); }
    public static void a(Ad a, AdCallback c, String s, CacheError e, b t) { Log.i("b", "a " + a + " " + c + " " + s + " " + e + " " + t); }
}
