// Stand-in for androidx.core (AAR only on the registry): the one ContextCompat member the app calls, doing the real work.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;

public final class ContextCompat {
    /**
     * Always calls startForegroundService; androidx calls startService below API 26.
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
