/*
 * Defers a static call on a Ba object: mode 0 runs Ba.b, and any other mode runs Ba.a.
 */
package app.dispatch;

import com.inmobi.media.Ba;

public final class CallbackTask implements Runnable {
    public final int mode;
    public final Ba target;

    /**
     * Unlike the other single-target tasks in this package, this constructor takes mode as its
     * first parameter.
     */
    public CallbackTask(int mode, Ba target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Ba.b(target);
                return;
            default:
                Ba.a(target);
                return;
        }
    }
}
