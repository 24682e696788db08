/*
 * Defers a static tc call with an InMobiAdRequestStatus: mode 0 goes to tc.b and every other value
 * to tc.a, both given the same tc target and status.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.tc;

public final class AdRequestStatusTask implements Runnable {
    public final int mode;
    public final tc target;
    public final InMobiAdRequestStatus status;

    public AdRequestStatusTask(tc target, InMobiAdRequestStatus status, int mode) {
        this.mode = mode;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                tc.b(target, status);
                return;
            default:
                tc.a(target, status);
                return;
        }
    }
}
