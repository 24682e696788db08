/*
 * Dispatches to one of five static w1 methods that each take only the w1 target: f, g, e and c for
 * modes 0 to 3, and d for any other mode.
 */
package app.dispatch;

import com.inmobi.media.w1;

public final class ControllerTask implements Runnable {
    public final int mode;
    public final w1 target;

    public ControllerTask(w1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                w1.f(target);
                return;
            case 1:
                w1.g(target);
                return;
            case 2:
                w1.e(target);
                return;
            case 3:
                w1.c(target);
                return;
            default:
                w1.d(target);
                return;
        }
    }
}
