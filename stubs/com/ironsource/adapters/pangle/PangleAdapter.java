// Stand-in for IronSource (not rebuilt): logs each call.
package com.ironsource.adapters.pangle;
import android.app.Activity;
import android.util.Log;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
public class PangleAdapter {
    public static void a(IronSourceBannerLayout b, BannerSmashListener l, String s, PAGBannerRequest r, PangleBannerAdListener p) { Log.i("PangleAdapter", "a " + b + " " + l + " " + s + " " + r + " " + p); }
    public static void c(PAGRewardedAd r, Activity a) { Log.i("PangleAdapter", "c " + r + " " + a); }
    public static void g(PAGInterstitialAd i, Activity a) { Log.i("PangleAdapter", "g " + i + " " + a); }
    public static void d(PangleAdapter t, String s) { Log.i("PangleAdapter", "d " + t + " " + s); }
    public static void h(PAGBannerAd b, PangleAdapter t) { Log.i("PangleAdapter", "h " + b + " " + t); }
}
