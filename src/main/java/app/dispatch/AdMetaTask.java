/*
 * Defers one of two static B1 calls that take the same B1 instance and AdMetaInfo: mode 0 calls
 * B1.z, and any other mode calls B1.x.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.B1;

public final class AdMetaTask implements Runnable {
    public final int mode;
    public final B1 target;
    public final AdMetaInfo info;

    public AdMetaTask(B1 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                B1.z(target, info);
                return;
            default:
                B1.x(target, info);
                return;
        }
    }
}
