/*
 * Forwards a tc target and a raw Map to tc.a for mode 0 or to tc.b for any other mode. This class
 * makes no copy of the map.
 */
package app.dispatch;

import com.inmobi.media.tc;

import java.util.Map;

public final class MapTask implements Runnable {
    public final int mode;
    public final tc target;
    public final Map map;

    public MapTask(tc target, Map map, int mode) {
        this.mode = mode;
        this.target = target;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                tc.a(target, map);
                return;
            default:
                tc.b(target, map);
                return;
        }
    }
}
