/*
 * Wraps one argument-free static call in a Runnable, chosen by the mode given at construction, so
 * a single task type can be handed to anything that accepts a Runnable. The calls span several
 * unrelated SDK packages. No state beyond the mode is kept, and run() returns straight after the
 * chosen call.
 */
package app.dispatch;

import com.applovin.impl.d7_2;
import com.chartboost.sdk.impl.j4_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.P4;
import com.inmobi.media.f2_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.ka_2;
import com.inmobi.media.mc;
import com.inmobi.media.qc;
import com.inmobi.media.u2_2;
import com.inmobi.media.ud;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.xr;
import com.tapjoy.TapjoyConnectCore;
import com.tapjoy.TapjoyPluginAPI;

public final class SdkInitTask implements Runnable {
    /**
     * Modes 0 to 28 each name one call; every other value, including 29 and negatives, runs
     * TapjoyPluginAPI.a through the default branch.
     */
    public final int mode;

    public SdkInitTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                P4.c();
                return;
            case 1:
                f2_2.a();
                return;
            case 2:
                // Modes 2 to 5 all target k3_2, calling K, M, O and Q respectively; each mode runs
                // just one of them, not the group.
                k3_2.K();
                return;
            case 3:
                k3_2.M();
                return;
            case 4:
                k3_2.O();
                return;
            case 5:
                k3_2.Q();
                return;
            case 6:
                ka_2.a();
                return;
            case 7:
                ka_2.c();
                return;
            case 8:
                mc.b();
                return;
            case 9:
                qc.f();
                return;
            case 10:
                u2_2.a();
                return;
            case 11:
                ud.b();
                return;
            case 12:
                d7_2.c();
                return;
            case 13:
                xr.g();
                return;
            case 14:
                com.vungle.ads.l_2.d();
                return;
            case 15:
                // Modes 15, 16 and 17 call c, b and a of com.vungle.ads.internal.executor.f_2, one
                // per mode.
                com.vungle.ads.internal.executor.f_2.c();
                return;
            case 16:
                com.vungle.ads.internal.executor.f_2.b();
                return;
            case 17:
                com.vungle.ads.internal.executor.f_2.a();
                return;
            case 18:
                InMobiSdk.b();
                return;
            case 19:
                InMobiUnifiedIdService.a();
                return;
            case 20:
                j4_2.b();
                return;
            case 21:
                io.appmetrica.analytics.impl.j0_2.e();
                return;
            case 22:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 23:
                // Modes 23 to 27 call TapjoyConnectCore methods e to i, one each.
                TapjoyConnectCore.e();
                return;
            case 24:
                TapjoyConnectCore.f();
                return;
            case 25:
                TapjoyConnectCore.g();
                return;
            case 26:
                TapjoyConnectCore.h();
                return;
            case 27:
                TapjoyConnectCore.i();
                return;
            case 28:
                // Mode 28 is the only branch that passes a value: a fixed message text given to
                // TapjoyConnectCore.c.
                TapjoyConnectCore.c("Failed to set userID");
                return;
            default:
                TapjoyPluginAPI.a();
                return;
        }
    }
}
