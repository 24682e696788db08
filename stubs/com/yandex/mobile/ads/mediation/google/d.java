// Stand-in for Yandex Ads (not rebuilt): logs each call.
package com.yandex.mobile.ads.mediation.google;
import android.content.Context;
import android.util.Log;
import android.view.View;
public class d {
    public static View b(p1_2 t, Context c) { Log.i("d", "b " + t + " " + c); return null; }
    public static View c(o1_2 t, Context c) { Log.i("d", "c " + t + " " + c); return null; }
}
