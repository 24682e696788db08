/*
 * Packs a five-argument call into a Runnable: the constructor fills five untyped fields, and run()
 * casts them to the types that the branch chosen by mode needs. The field names fit only some
 * branches; for example, handler holds a String in modes 3 and 5 to 8. The casts in each case, not
 * the names, tell what a field must hold.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.w2_2;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;
import com.inmobi.media.T1;
import com.inmobi.media.Y1;
import com.inmobi.media.Z1;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleBannerAdListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class MultiArgTask implements Runnable {
    /**
     * Values 0 to 7 have their own case; any other value, including 8, goes to the default branch,
     * which forwards a CacheError.
     */
    public final int mode;
    public final Object owner;
    public final Object name;
    public final Object handler;
    public final Object request;
    public final Object listener;

    /**
     * General constructor. The caller must match each value to the casts of its mode, because a
     * wrong type fails only when run() executes, with ClassCastException.
     */
    public MultiArgTask(Object owner, Object name, Object handler, Object request, Object listener, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.name = name;
        this.handler = handler;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Fixes mode to 4 and fills the fields for PersonalizeApiClient.b. handler and request are
     * taken in the reverse order from the general constructor, but each still lands in its own
     * field.
     */
    public MultiArgTask(PersonalizeApiClient client, String id, PersonalizeRequest request, Handler handler,
            PersonalizeApiClient.OnCompleteListener listener) {
        mode = 4;
        this.owner = client;
        this.name = id;
        this.request = request;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Y1.a((Y1) owner, (T1) name, (Handler) handler, (Z1) request, (WebView) listener);
                return;
            case 1:
                // Mode 1 expects the LayoutListener defined in this package as its last value,
                // along with a View, a FrameLayout and a ViewTreeObserver.
                com.applovin.impl.a1_2.i((com.applovin.impl.a1_2) owner, (View) name, (FrameLayout) handler,
                        (ViewTreeObserver) request, (LayoutListener) listener);
                return;
            case 2:
                MediationServiceImpl.c((MediationServiceImpl) owner, (w2_2) name, (com.applovin.impl.mediation.g) handler,
                        (Activity) request, (com.applovin.impl.mediation.ads.a_2.a_3) listener);
                return;
            case 3:
                PangleAdapter.a((IronSourceBannerLayout) owner, (BannerSmashListener) name, (String) handler,
                        (PAGBannerRequest) request, (PangleBannerAdListener) listener);
                return;
            case 4:
                PersonalizeApiClient.b((PersonalizeApiClient) owner, (String) name, (PersonalizeRequest) request,
                        (Handler) handler, (PersonalizeApiClient.OnCompleteListener) listener);
                return;
            case 5:
                // Mode 5 takes four Strings after the Sdk$SDKError.b value, so every field but
                // owner must be a String or null.
                com.vungle.ads.l_2.a((Sdk$SDKError.b) owner, (String) name, (String) handler, (String) request,
                        (String) listener);
                return;
            case 6:
                // Modes 6 and 7 and the default branch call the same overloaded b.a. The cast on
                // request to ShowError, ClickError or CacheError picks the overload.
                com.chartboost.sdk.impl.b.a((Ad) owner, (AdCallback) name, (String) handler, (ShowError) request,
                        (com.chartboost.sdk.impl.b) listener);
                return;
            case 7:
                com.chartboost.sdk.impl.b.a((Ad) owner, (AdCallback) name, (String) handler, (ClickError) request,
                        (com.chartboost.sdk.impl.b) listener);
                return;
            default:
                com.chartboost.sdk.impl.b.a((Ad) owner, (AdCallback) name, (String) handler, (CacheError) request,
                        (com.chartboost.sdk.impl.b) listener);
                return;
        }
    }
}
