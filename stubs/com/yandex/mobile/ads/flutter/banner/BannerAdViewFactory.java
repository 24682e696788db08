// Stand-in for Yandex Ads (not rebuilt): logs each call.
package com.yandex.mobile.ads.flutter.banner;
import android.util.Log;
import messaging.MethodCall;
import methods.MethodResult;
public class BannerAdViewFactory {
    public static void c(BannerAdCommandHandlerProvider p, MethodCall c, MethodResult r) { Log.i("BannerAdViewFactory", "c " + p + " " + c + " " + r); }
}
