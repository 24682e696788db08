// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.content.Context;
import android.util.Log;
import android.view.View;
import com.inmobi.ads.WatermarkData;
public class Ba extends View {
    public Ba(Context c) { super(c); }
    public static void a(Ba t) { Log.i("Ba", "a " + t); }
    public static void a(Ba t, byte[] d, WatermarkData w) { Log.i("Ba", "a " + t + " " + d + " " + w); }
    public static void b(Ba t) { Log.i("Ba", "b " + t); }
}
