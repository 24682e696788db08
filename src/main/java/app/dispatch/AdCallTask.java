/*
 * Bundles one deferred call as a Runnable: the constructor stores a mode and two untyped objects,
 * and run() uses the mode to pick one method and casts both objects to the types that method
 * takes. The caller must pair each mode with values of matching types, because a mismatch fails
 * only when run() executes, with ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C0;
import com.inmobi.media.Yb;
import com.inmobi.media.tc;
import com.inmobi.media.u0_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.x7_2;
import com.inmobi.media.y7;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.mbridge.msdk.out.MBBannerView;
import com.my.target.b5_2;
import com.my.target.f2_2;
import com.my.target.la_2;
import com.my.target.n6_2;
import com.my.target.s5_2;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public final class AdCallTask implements Runnable {
    /**
     * Values 0 to 28 have their own case; 29, negatives and any other number fall to the default
     * branch, which calls s5_2.a.
     */
    public final int mode;
    /**
     * Usually the first parameter of the call. In modes 14, 15 and 19 it holds the String, banner
     * view or banner ad instead, and the adapter itself travels in argument.
     */
    public final Object target;
    /**
     * The expected type depends on mode, for example byte[] for mode 3, Long for mode 8 and
     * CountDownLatch for mode 20.
     */
    public final Object argument;

    public AdCallTask(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Modes 0 to 4 all call the overloaded tc.a. The cast on argument picks the
                // overload at compile time, so a String in mode 2 and a byte[] in mode 3 reach
                // different methods.
                tc.a((tc) target, (com.inmobi.media.n1_2) this.argument);
                return;
            case 1:
                tc.a((tc) target, (Yb) this.argument);
                return;
            case 2:
                tc.a((tc) target, (String) this.argument);
                return;
            case 3:
                tc.a((tc) target, (byte[]) this.argument);
                return;
            case 4:
                tc.a((tc) target, (AdMetaInfo) this.argument);
                return;
            case 5:
                u0_2.a((x7_2) target, (C0) this.argument);
                return;
            case 6:
                w5_2.a((w5_2) target, (com.inmobi.media.q0_2) this.argument);
                return;
            case 7:
                // target is passed uncast, so only argument is checked, against y7.
                y7.a(target, (y7) this.argument);
                return;
            case 8:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 9:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) target, (MotionEvent) this.argument);
                return;
            case 10:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) target, (WebView) this.argument);
                return;
            case 11:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) target, (AppLovinAd) this.argument);
                return;
            case 12:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) target, (AppLovinNativeAdImpl) this.argument);
                return;
            case 13:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) this.argument);
                return;
            case 14:
                MintegralAdapter.c((String) target, (MintegralAdapter) this.argument);
                return;
            case 15:
                MintegralAdapter.h((MBBannerView) target, (MintegralAdapter) this.argument);
                return;
            case 16:
                PangleAdapter.c((PAGRewardedAd) target, (Activity) this.argument);
                return;
            case 17:
                PangleAdapter.g((PAGInterstitialAd) target, (Activity) this.argument);
                return;
            case 18:
                PangleAdapter.d((PangleAdapter) target, (String) this.argument);
                return;
            case 19:
                PangleAdapter.h((PAGBannerAd) target, (PangleAdapter) this.argument);
                return;
            case 20:
                IronSourceThreadManager.b((Runnable) target, (CountDownLatch) argument);
                return;
            case 21:
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) target, (String) this.argument);
                return;
            case 22:
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) target, (String) this.argument);
                return;
            case 23:
                ((b5_2) target).a((Context) this.argument);
                return;
            case 24:
                ((f2_2) target).a((Context) this.argument);
                return;
            case 25:
                ((com.my.target.k1_2) target).a((HashMap) argument);
                return;
            case 26:
                ((la_2) target).f((String) this.argument);
                return;
            case 27:
                ((la_2) target).a((Context) this.argument);
                return;
            case 28:
                ((n6_2) target).a((ProgressBar) this.argument);
                return;
            default:
                ((s5_2) target).a((Context) this.argument);
                return;
        }
    }
}
