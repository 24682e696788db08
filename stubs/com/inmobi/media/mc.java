// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class mc {
    public static void b() { Log.i("mc", "b"); }
}
