// Stand-in for Yandex Ads (not rebuilt): a callback interface.
package com.yandex.mobile.ads.mediation.google;
import android.content.Context;
import android.view.View;
public interface g0_2 {
    View a(Context c);
}
