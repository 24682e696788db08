// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
public class s8_2 extends View {
    public s8_2(Context c) { super(c); }
    public static void a(s8_2 t) { Log.i("s8_2", "a " + t); }
    public static void b(s8_2 t) { Log.i("s8_2", "b " + t); }
    public static void a(s8_2 t, MediaPlayer p) { Log.i("s8_2", "a " + t + " " + p); }
    public static boolean a(s8_2 t, MediaPlayer p, int w, int x) { Log.i("s8_2", "a " + t + " " + p + " " + w + " " + x); return false; }
    public static boolean b(s8_2 t, MediaPlayer p, int w, int x) { Log.i("s8_2", "b " + t + " " + p + " " + w + " " + x); return false; }
    public static void c(s8_2 t, MediaPlayer p, int w, int h) { Log.i("s8_2", "c " + t + " " + p + " " + w + " " + h); }
}
