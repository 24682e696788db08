// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.media;
import android.util.Log;
import billing.BillingCallback;
import com.android.billingclient.api.BillingResult;
import java.util.List;
public class ca_2 {
    public static void a(ca_2 t, X9 x, BillingResult r, List l) { Log.i("ca_2", "a " + t + " " + x + " " + r + " " + l); }
    public static void b(ca_2 t, X9 x, BillingResult r, List l) { Log.i("ca_2", "b " + t + " " + x + " " + r + " " + l); }
    public static void a(BillingCallback b, ca_2 t) { Log.i("ca_2", "a " + b + " " + t); }
    public static void b(BillingCallback b, ca_2 t) { Log.i("ca_2", "b " + b + " " + t); }
}
