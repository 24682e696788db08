// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target;
import android.util.Log;
import java.util.HashMap;
public class k1_2 {
    public void a(HashMap m) { Log.i("k1_2", "a " + m); }
}
