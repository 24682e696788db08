// Stand-in for Play Billing (not rebuilt): a callback interface.
package com.android.billingclient.api;
import java.util.List;
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult r, List<?> l);
}
