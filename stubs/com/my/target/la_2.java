// Stand-in for myTarget (not rebuilt): logs each call.
package com.my.target;
import android.content.Context;
import android.util.Log;
public class la_2 {
    public void f(String s) { Log.i("la_2", "f " + s); }
    public void a(Context c) { Log.i("la_2", "a " + c); }
}
