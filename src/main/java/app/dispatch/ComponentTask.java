/*
 * Runs one of three static b7_2 methods on the stored b7_2 object: b for mode 0, d for mode 1 and
 * a for every other mode.
 */
package app.dispatch;

import com.inmobi.media.b7_2;

public final class ComponentTask implements Runnable {
    public final int mode;
    public final b7_2 target;

    public ComponentTask(b7_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                b7_2.b(target);
                return;
            case 1:
                b7_2.d(target);
                return;
            default:
                b7_2.a(target);
                return;
        }
    }
}
