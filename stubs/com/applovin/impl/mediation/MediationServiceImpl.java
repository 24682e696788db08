// Stand-in for AppLovin (not rebuilt): logs each call.
package com.applovin.impl.mediation;
import android.app.Activity;
import android.util.Log;
import com.applovin.impl.mediation.ads.a_2;
import com.applovin.impl.w2_2;
public class MediationServiceImpl {
    public static void c(MediationServiceImpl t, w2_2 w, g g, Activity a, a_2.a_3 l) { Log.i("MediationServiceImpl", "c " + t + " " + w + " " + g + " " + a + " " + l); }
}
