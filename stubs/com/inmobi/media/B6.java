// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
public class B6 extends View {
    public B6(Context c) { super(c); }
    public static void a(B6 t, MediaPlayer p, int w, int h) { Log.i("B6", "a " + t + " " + p + " " + w + " " + h); }
}
