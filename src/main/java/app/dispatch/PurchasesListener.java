/*
 * Receives the Play Billing purchases query result and hands it, with the stored ca_2 and X9
 * values, to ca_2.a for mode 0 or to ca_2.b otherwise.
 */
package app.dispatch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.X9;
import com.inmobi.media.ca_2;

import java.util.List;

public final class PurchasesListener implements PurchasesResponseListener {
    public final int mode;
    public final ca_2 target;
    public final X9 purchases;

    public PurchasesListener(ca_2 target, X9 purchases, int mode) {
        this.mode = mode;
        this.target = target;
        this.purchases = purchases;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchaseList) {
        switch (mode) {
            case 0:
                ca_2.a(target, purchases, result, purchaseList);
                return;
            default:
                ca_2.b(target, purchases, result, purchaseList);
                return;
        }
    }
}
