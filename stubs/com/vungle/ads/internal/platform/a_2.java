// Stand-in for Vungle (not rebuilt): logs each call.
package com.vungle.ads.internal.platform;
import android.util.Log;
import com.google.android.gms.appset.AppSetIdInfo;
public class a_2 {
    public static void b(a_2 t, AppSetIdInfo i) { Log.i("a_2", "b " + t + " " + i); }
}
