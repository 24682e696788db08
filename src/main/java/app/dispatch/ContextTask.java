/*
 * Defers a static call that takes only a Context, chosen by mode: Ac.b and Ac.d for modes 0 and 1,
 * G9.a for 2, MyTargetManager.a for 3, f9_2.a for 4, and g0_2.e for anything else.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.Ac;
import com.inmobi.media.G9;
import com.my.target.common.MyTargetManager;
import com.my.target.f9_2;
import com.my.tracker.obfuscated.g0_2;

public final class ContextTask implements Runnable {
    public final int mode;
    /**
     * The same Context is handed on unchanged, and no branch checks it for null.
     */
    public final Context context;

    public ContextTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Ac.b(context);
                return;
            case 1:
                Ac.d(context);
                return;
            case 2:
                G9.a(context);
                return;
            case 3:
                MyTargetManager.a(context);
                return;
            case 4:
                f9_2.a(context);
                return;
            default:
                g0_2.e(context);
                return;
        }
    }
}
