// Stand-in for AppMetrica (not rebuilt): logs each call.
package io.appmetrica.analytics.flutter.pigeon;
import android.util.Log;
import messaging.ReplyHandler;
public class a_2 {
    public static void b(Pigeon.AppMetricaConfigConverterPigeon p, Object o, ReplyHandler r) { Log.i("a_2", "b " + p + " " + o + " " + r); }
}
