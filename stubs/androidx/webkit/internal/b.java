// Stand-in for androidx.webkit.internal.b (not rebuilt): carries this app's work, registering a receiver on API 33+.
package androidx.webkit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class b {
    /** The broadcast comes from another app (the property service), so the receiver is exported. */
    public static void s(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
