// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target;
import android.util.Log;
import android.widget.ProgressBar;
public class n6_2 {
    public void a(ProgressBar p) { Log.i("n6_2", "a " + p); }
}
