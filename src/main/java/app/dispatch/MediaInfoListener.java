/*
 * Routes MediaPlayer info callbacks, with their what and extra codes, to s8_2.b for mode 0 or to
 * e0_2.a otherwise. The delegate's boolean is returned as the listener's answer to whether the
 * info was handled.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e0_2;
import com.inmobi.media.s8_2;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int mode;
    public final Object target;

    public MediaInfoListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        switch (mode) {
            case 0:
                return s8_2.b((s8_2) target, player, what, extra);
            default:
                return e0_2.a((e0_2) target, player, what, extra);
        }
    }
}
