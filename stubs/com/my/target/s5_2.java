// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target;
import android.content.Context;
import android.util.Log;
public class s5_2 {
    public void a(Context c) { Log.i("s5_2", "a " + c); }
}
