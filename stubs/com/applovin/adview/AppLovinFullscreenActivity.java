// Stand-in for AppLovin (not rebuilt): logs each call.
package com.applovin.adview;
import android.util.Log;
public class AppLovinFullscreenActivity {
    public static void b(AppLovinFullscreenActivity t, Long l) { Log.i("AppLovinFullscreenActivity", "b " + t + " " + l); }
}
