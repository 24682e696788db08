// Stand-in for AppLovin (not rebuilt): logs each call.
package com.applovin.impl;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
public class a1_2 {
    public static void i(a1_2 t, View v, FrameLayout f, ViewTreeObserver o, ViewTreeObserver.OnGlobalLayoutListener l) { Log.i("a1_2", "i " + t + " " + v + " " + f + " " + o + " " + l); }
    public static void j(a1_2 t, View v, FrameLayout f) { Log.i("a1_2", "j " + t + " " + v + " " + f); }
}
