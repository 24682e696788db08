/*
 * Runs one of three static calls on a stored C0 object: mode 0 calls C0.d, mode 1 calls v0_2.b,
 * and any other value calls v0_2.a.
 */
package app.dispatch;

import com.inmobi.media.C0;
import com.inmobi.media.v0_2;

public final class AdStateTask implements Runnable {
    public final int mode;
    public final C0 target;

    public AdStateTask(C0 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                C0.d(target);
                return;
            case 1:
                v0_2.b(target);
                return;
            default:
                v0_2.a(target);
                return;
        }
    }
}
