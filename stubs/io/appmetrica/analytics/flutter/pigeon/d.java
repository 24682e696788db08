// Stand-in for AppMetrica (not rebuilt): logs each call.
package io.appmetrica.analytics.flutter.pigeon;
import android.util.Log;
import messaging.ReplyHandler;
public class d {
    public static void b(Pigeon.InitialDeepLinkHolderPigeon p, Object o, ReplyHandler r) { Log.i("d", "b " + p + " " + o + " " + r); }
}
