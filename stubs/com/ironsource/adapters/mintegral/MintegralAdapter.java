// Stand-in for IronSource (not rebuilt): logs each call.
package com.ironsource.adapters.mintegral;
import android.util.Log;
import com.mbridge.msdk.out.MBBannerView;
public class MintegralAdapter {
    public static void c(String s, MintegralAdapter t) { Log.i("MintegralAdapter", "c " + s + " " + t); }
    public static void h(MBBannerView v, MintegralAdapter t) { Log.i("MintegralAdapter", "h " + v + " " + t); }
}
