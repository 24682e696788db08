// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target;
import android.content.Context;
import android.util.Log;
public class f9_2 {
    public static void a(Context c) { Log.i("f9_2", "a " + c); }
}
