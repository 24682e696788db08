// Stand-in for InMobi (not rebuilt): logs each call.
package com.inmobi.unifiedId;
import android.util.Log;
public class InMobiUnifiedIdService {
    public static void a() { Log.i("InMobiUnifiedIdService", "a"); }
}
