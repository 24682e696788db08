// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class k3_2 {
    public static void K() { Log.i("k3_2", "K"); }
    public static void M() { Log.i("k3_2", "M"); }
    public static void O() { Log.i("k3_2", "O"); }
    public static void Q() { Log.i("k3_2", "Q"); }
}
