// Stand-in for IronSource (not rebuilt): a callback interface.
package com.ironsource.mediationsdk.sdk;
public interface InitializationListener {
    void onInitializationComplete();
}
