/*
 * Carries a C0 target and a Ba value to one of two static C0 methods: c for mode 0 and b for any
 * other mode.
 */
package app.dispatch;

import com.inmobi.media.Ba;
import com.inmobi.media.C0;

public final class AdViewTask implements Runnable {
    public final int mode;
    public final C0 target;
    public final Ba arg;

    public AdViewTask(C0 target, Ba arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                C0.c(target, arg);
                return;
            default:
                C0.b(target, arg);
                return;
        }
    }
}
