// Stand-in for Play Billing's zzce (not rebuilt): carries this app's own work, turning an event payload into bytes.
package com.android.billingclient.api;

import java.nio.charset.StandardCharsets;
import transport.PayloadTransformer;

/** Bytes pass through; any other payload becomes the UTF-8 bytes of its text. */
public class zzce implements PayloadTransformer {
    @Override
    public Object apply(Object payload) {
        return payload instanceof byte[] ? payload : String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }
}
