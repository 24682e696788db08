// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.content.Context;
import android.util.Log;
public class Ac {
    public static void b(Context c) { Log.i("Ac", "b " + c); }
    public static void d(Context c) { Log.i("Ac", "d " + c); }
}
