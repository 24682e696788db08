// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
import billing.BillingCallback;
public class W9 {
    public static void a(BillingCallback b, ca_2 c) { Log.i("W9", "a " + b + " " + c); }
}
