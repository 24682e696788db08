// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class ka_2 {
    public static void a() { Log.i("ka_2", "a"); }
    public static void c() { Log.i("ka_2", "c"); }
}
