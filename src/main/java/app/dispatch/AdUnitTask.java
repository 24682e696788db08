/*
 * Defers a single-argument static call on a tc object, choosing tc.c for mode 0, tc.b for mode 1
 * and tc.a for every other mode.
 */
package app.dispatch;

import com.inmobi.media.tc;

public final class AdUnitTask implements Runnable {
    public final int mode;
    public final tc target;

    public AdUnitTask(tc target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                tc.c(target);
                return;
            case 1:
                tc.b(target);
                return;
            default:
                tc.a(target);
                return;
        }
    }
}
