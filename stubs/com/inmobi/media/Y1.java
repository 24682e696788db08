// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
public class Y1 {
    public static void a(Y1 t, T1 a, Handler h, Z1 z, WebView w) { Log.i("Y1", "a " + t + " " + a + " " + h + " " + z + " " + w); }
}
