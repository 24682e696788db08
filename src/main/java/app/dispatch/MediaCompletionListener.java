/*
 * Adapts MediaPlayer's completion callback to a static method chosen by mode: s8_2.a for mode 0
 * and e0_2.b for any other. Each is given the stored target and the finished player.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e0_2;
import com.inmobi.media.s8_2;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    public MediaCompletionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (mode) {
            case 0:
                s8_2.a((s8_2) target, player);
                return;
            default:
                e0_2.b((e0_2) target, player);
                return;
        }
    }
}
