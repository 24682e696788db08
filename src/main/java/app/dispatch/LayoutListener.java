/*
 * Runs one of two static methods each time the view tree reports a global layout. The listener
 * keeps its three objects and passes the same ones again on every callback.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;
import com.inmobi.media.Ba;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object view;

    public LayoutListener(int mode, Object target, Object data, Object view) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                // Mode 0 reads data as a byte array and view as WatermarkData, so the field named
                // view holds no View in this branch.
                Ba.a((Ba) target, (byte[]) data, (WatermarkData) view);
                return;
            default:
                com.applovin.impl.a1_2.j((com.applovin.impl.a1_2) target, (View) data, (FrameLayout) view);
                return;
        }
    }
}
