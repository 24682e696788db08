/*
 * Routes MediaPlayer error callbacks to s8_2.a for mode 0 or to e0_2.b otherwise, and returns
 * their boolean unchanged. In MediaPlayer, false means the error was not handled, which makes the
 * player go on to call its completion listener.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e0_2;
import com.inmobi.media.s8_2;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;
    public final Object target;

    public MediaErrorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        switch (mode) {
            case 0:
                return s8_2.a((s8_2) target, player, what, extra);
            default:
                return e0_2.b((e0_2) target, player, what, extra);
        }
    }
}
