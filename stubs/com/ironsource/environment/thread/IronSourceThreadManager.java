// Stand-in for IronSource (not rebuilt): logs each call.
package com.ironsource.environment.thread;
import android.util.Log;
import java.util.concurrent.CountDownLatch;
public class IronSourceThreadManager {
    public static void b(Runnable r, CountDownLatch l) { Log.i("IronSourceThreadManager", "b " + r + " " + l); }
}
