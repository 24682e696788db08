// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target.common;
import android.content.Context;
import android.util.Log;
public class MyTargetManager {
    public static void a(Context c) { Log.i("MyTargetManager", "a " + c); }
}
