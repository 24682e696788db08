// Stand-in for Yandex Mobile Ads (not rebuilt): carries this app's own work, the HTTP dispatcher's thread factory.
package com.yandex.mobile.ads.impl;

import java.util.concurrent.ThreadFactory;

/** Gives each thread the given name and daemon flag; the int selects the variant (only 1 is used). */
public final class vt2 implements ThreadFactory {
    private final String name;
    private final boolean daemon;

    public vt2(String name, boolean daemon, int variant) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(daemon);
        return t;
    }
}
