/*
 * Hands a C0 target and a WeakReference to A0.b for mode 0 or to A0.a for any other mode. The
 * reference is passed as is, so whatever it points to may already be cleared when run() executes.
 */
package app.dispatch;

import com.inmobi.media.A0;
import com.inmobi.media.C0;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
    public final int mode;
    public final C0 target;
    public final WeakReference ref;

    public WeakRefTask(C0 target, WeakReference ref, int mode) {
        this.mode = mode;
        this.target = target;
        this.ref = ref;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                A0.b(target, ref);
                return;
            default:
                A0.a(target, ref);
                return;
        }
    }
}
