// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target.instreamads;
import android.util.Log;
import com.my.target.m_2;
import com.my.target.u2_2;
public class InstreamAd {
    public static void a(InstreamAd t, u2_2 q, m_2 m) { Log.i("InstreamAd", "a " + t + " " + q + " " + m); }
}
