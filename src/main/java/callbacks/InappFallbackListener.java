/*
 * Restore answer for the one-time (lifetime) products query when the billing client does not
 * support the "fff" feature (RestoreClickListener's fallback, kind 8). Only PURCHASED entries of an
 * OK response go on to SubActivity.verifyPurchase, whose acknowledgement grants VIP; anything else
 * changes nothing.
 */
package callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.vk.valrovia.vip.SubActivity;

import java.util.List;

public final class InappFallbackListener implements PurchasesResponseListener {
    public final SubActivity activity;
    public final int kind;

    public InappFallbackListener(SubActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                activity.verifyPurchase(purchase);
            }
        }
    }
}
