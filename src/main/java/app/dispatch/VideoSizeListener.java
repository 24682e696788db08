/*
 * Passes MediaPlayer video size changes, with the new width and height, to B6.a for mode 0 or to
 * s8_2.c otherwise, casting the stored view to the matching type.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.s8_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int mode;
    /**
     * Typed as View, but each branch casts it, so the object must also be a B6 for mode 0 or an
     * s8_2 for any other mode.
     */
    public final View view;

    public VideoSizeListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        switch (mode) {
            case 0:
                B6.a((B6) view, player, width, height);
                return;
            default:
                s8_2.c((s8_2) view, player, width, height);
                return;
        }
    }
}
