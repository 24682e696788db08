// Stand-in for AppMetrica (not rebuilt): a callback interface.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;
public interface ActivationBarrierCallback {
    void onWaitFinished();
}
