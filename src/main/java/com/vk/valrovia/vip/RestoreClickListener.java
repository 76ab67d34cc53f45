/*
 * Click listener that either finishes the subscription activity (type 0) or starts a purchase
 * restore. The restore path first hands a formatted string resource to ToastUtils.a. It then asks
 * the activity's BillingClient whether the "fff" feature is supported and launches two
 * asynchronous purchase queries, one for "subs" and one for "inapp". When the feature is supported
 * the results go to CallbackDispatcher and MultiCallback; otherwise they go to
 * SubsFallbackListener and InappFallbackListener. The second query starts without waiting for the
 * first, so the two callbacks may arrive in either order.
 */
package com.vk.valrovia.vip;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import billing.SubsFallbackListener;

import callbacks.InappFallbackListener;

import app.valrovia.listener.CallbackDispatcher;
import app.valrovia.listener.MultiCallback;

import app.strings.StringUtils;

public final class RestoreClickListener implements View.OnClickListener {
    public final int type;
    public final SubActivity activity;

    public RestoreClickListener(SubActivity subActivity, int i) {
        type = i;
        activity = subActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.finish();
                return;
            default:
                String message;
                try {
                    // If the resource lookup throws, the message falls back to the resource id
                    // written as decimal text, so ToastUtils.a always gets a non-null string.
                    message = StringUtils.format(Utils.getApp().getString(2131952604), null);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    message = String.valueOf(2131952604);
                }
                ToastUtils.showShort(message);
                BillingResult result = activity.getBillingClient().isFeatureSupported("fff");
                // A null result counts the same as an unsupported feature and takes the fallback
                // branch.
                if (result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    BillingClient client = activity.getBillingClient();
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                    client.queryPurchasesAsync(params, new CallbackDispatcher(activity, 7));
                    BillingClient client2 = activity.getBillingClient();
                    QueryPurchasesParams params2 = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                    // Each query gets its own builder and params, and each listener receives the
                    // activity, so results can be handled on it.
                    client2.queryPurchasesAsync(params2, new MultiCallback(activity, 7));
                } else {
                    BillingClient client3 = activity.getBillingClient();
                    QueryPurchasesParams params3 = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                    client3.queryPurchasesAsync(params3, new SubsFallbackListener(activity));
                    BillingClient client4 = activity.getBillingClient();
                    QueryPurchasesParams params4 = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                    client4.queryPurchasesAsync(params4, new InappFallbackListener(activity, 8));
                }
                return;
        }
    }
}
