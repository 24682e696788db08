// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;
public class tc {
    public static void a(tc t) { Log.i("tc", "a " + t); }
    public static void a(tc t, InMobiAdRequestStatus s) { Log.i("tc", "a " + t + " " + s); }
    public static void a(tc t, n1_2 n) { Log.i("tc", "a " + t + " " + n); }
    public static void a(tc t, Yb y) { Log.i("tc", "a " + t + " " + y); }
    public static void a(tc t, String s) { Log.i("tc", "a " + t + " " + s); }
    public static void a(tc t, byte[] b) { Log.i("tc", "a " + t + " " + b); }
    public static void a(tc t, AdMetaInfo i) { Log.i("tc", "a " + t + " " + i); }
    public static void a(tc t, Map m) { Log.i("tc", "a " + t + " " + m); }
    public static void b(tc t) { Log.i("tc", "b " + t); }
    public static void b(tc t, InMobiAdRequestStatus s) { Log.i("tc", "b " + t + " " + s); }
    public static void b(tc t, Map m) { Log.i("tc", "b " + t + " " + m); }
    public static void c(tc t) { Log.i("tc", "c " + t); }
}
