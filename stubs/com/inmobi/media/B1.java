// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
import com.inmobi.ads.AdMetaInfo;
public class B1 {
    public static void x(B1 t, AdMetaInfo i) { Log.i("B1", "x " + t + " " + i); }
    public static void z(B1 t, AdMetaInfo i) { Log.i("B1", "z " + t + " " + i); }
}
