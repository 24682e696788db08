// Stand-in for AppLovin (not rebuilt): logs each call.
package com.applovin.impl.adview;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;
public class a_2 {
    public static void a(a_2 t, MotionEvent e) { Log.i("a_2", "a " + t + " " + e); }
    public static void t(a_2 t, WebView w) { Log.i("a_2", "t " + t + " " + w); }
    public static void n(a_2 t, AppLovinAd a) { Log.i("a_2", "n " + t + " " + a); }
}
