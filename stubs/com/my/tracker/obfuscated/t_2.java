// Stand-in for myTracker (not rebuilt): logs each call.
package com.my.tracker.obfuscated;
import android.util.Log;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import java.util.List;
public class t_2 {
    public static void b(t_2 t, BillingResult r, List<SkuDetails> l) { Log.i("t_2", "b " + t + " " + r + " " + l); }
}
