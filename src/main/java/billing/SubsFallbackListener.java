/*
 * Restore answer for the subscriptions query when the billing client does not support the "fff"
 * feature (RestoreClickListener's fallback). Only PURCHASED entries of an OK response go on to
 * SubActivity.verifyPurchase, whose acknowledgement grants VIP; anything else changes nothing.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.vk.valrovia.vip.SubActivity;

import java.util.List;

public final class SubsFallbackListener implements PurchasesResponseListener {
    public final SubActivity activity;

    public SubsFallbackListener(SubActivity activity) {
        this.activity = activity;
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
