// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.content.Context;
import android.util.Log;
public class G9 {
    public static void a(Context c) { Log.i("G9", "a " + c); }
}
