// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target.instreamads;
import android.util.Log;
import com.my.target.c3_2;
import com.my.target.m_2;
public class InstreamAudioAd {
    public static void a(InstreamAudioAd t, c3_2 q, m_2 m) { Log.i("InstreamAudioAd", "a " + t + " " + q + " " + m); }
}
