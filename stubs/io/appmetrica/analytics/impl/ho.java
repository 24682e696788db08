// Stand-in for AppMetrica's ho (not rebuilt): carries this app's own work, storing a built event and asking for its upload.
package io.appmetrica.analytics.impl;

import builders.EventRecord;
import com.yandex.mobile.ads.mediation.appnext.e0_2;
import runtime.TransportTarget;
import schedulers.EventScheduler;

public class ho implements Runnable {
    private final EventScheduler scheduler;
    private final TransportTarget target;
    private final e0_2 callback;
    private final EventRecord event;

    public ho(EventScheduler scheduler, TransportTarget target, e0_2 callback, EventRecord event) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.event = event;
    }

    /** Stores the event, asks for the first upload attempt of its context, then reports to the callback. */
    @Override
    public void run() {
        try {
            scheduler.getStore().persist(target, event);
            scheduler.getPlanner().schedule(target, 1, false);
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
