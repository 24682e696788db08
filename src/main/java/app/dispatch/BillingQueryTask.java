/*
 * Forwards a billing.BillingCallback and a ca_2 value to one of three static methods: W9.a for
 * mode 0, ca_2.b for mode 1 and ca_2.a otherwise.
 */
package app.dispatch;

import com.inmobi.media.W9;
import com.inmobi.media.ca_2;

public final class BillingQueryTask implements Runnable {
    public final int mode;
    public final billing.BillingCallback target;
    public final ca_2 arg;

    public BillingQueryTask(billing.BillingCallback target, ca_2 arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 is the only branch that calls into W9 rather than ca_2.
                W9.a(target, arg);
                return;
            case 1:
                ca_2.b(target, arg);
                return;
            default:
                ca_2.a(target, arg);
                return;
        }
    }
}
