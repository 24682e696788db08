// Stand-in for myTracker (not rebuilt): logs each call.
package com.my.tracker.obfuscated;
import android.util.Log;
import java.util.List;
public class u_2 {
    public void b(List<?> l) { Log.i("u_2", "b " + l); }
}
