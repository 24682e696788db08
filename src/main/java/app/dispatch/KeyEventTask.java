/*
 * Defers a call to the overloaded static Z.a and passes all five stored values through unchanged.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.Ba;
import com.inmobi.media.Z;
import com.inmobi.media.ra_2;

public final class KeyEventTask implements Runnable {
    public final int mode;
    public final Z target;
    /**
     * Stored as KeyEvent.Callback so one field can hold what either branch needs. Mode 0 casts it
     * to Ba and any other mode casts it to Activity, and that cast picks which Z.a overload runs.
     */
    public final KeyEvent.Callback callback;
    public final long time;
    public final boolean flag;
    public final ra_2 arg;

    public KeyEventTask(Z target, KeyEvent.Callback callback, long time, boolean flag, ra_2 arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.time = time;
        this.flag = flag;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Z.a(target, (Ba) callback, time, flag, arg);
                return;
            default:
                Z.a(target, (Activity) callback, time, flag, arg);
                return;
        }
    }
}
