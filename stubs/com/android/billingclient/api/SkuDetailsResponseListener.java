// Stand-in for Play Billing (not rebuilt): a callback interface.
package com.android.billingclient.api;
import java.util.List;
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult r, List<SkuDetails> l);
}
