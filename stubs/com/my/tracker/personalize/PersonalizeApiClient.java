// Stand-in for myTracker (not rebuilt): logs each call.
package com.my.tracker.personalize;
import android.os.Handler;
import android.util.Log;
public class PersonalizeApiClient {
    public interface OnCompleteListener {}
    public static void b(PersonalizeApiClient t, String s, PersonalizeRequest r, Handler h, OnCompleteListener l) { Log.i("PersonalizeApiClient", "b " + t + " " + s + " " + r + " " + h + " " + l); }
}
