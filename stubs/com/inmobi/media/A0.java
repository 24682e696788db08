// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
import java.lang.ref.WeakReference;
public class A0 {
    public static void a(C0 c, WeakReference r) { Log.i("A0", "a " + c + " " + r); }
    public static void b(C0 c, WeakReference r) { Log.i("A0", "b " + c + " " + r); }
}
