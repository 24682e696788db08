/*
 * Defers a static s8_2 call on the stored s8_2 object: b for mode 0 and a for every other mode.
 */
package app.dispatch;

import com.inmobi.media.s8_2;

public final class PlaybackTask implements Runnable {
    public final int mode;
    public final s8_2 target;

    public PlaybackTask(s8_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                s8_2.b(target);
                return;
            default:
                s8_2.a(target);
                return;
        }
    }
}
