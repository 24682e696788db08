// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
public class qc {
    public static void f() { Log.i("qc", "f"); }
}
