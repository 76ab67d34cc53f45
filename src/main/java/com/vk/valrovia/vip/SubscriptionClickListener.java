/*
 * Click listener with two actions chosen by type. Type 0 selects plan 4 in discount mode or plan 3
 * otherwise, then logs the matching lifetime-price event. Any other type opens the Play Store
 * subscription management page for this app's package.
 */
package com.vk.valrovia.vip;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import analytics.AnalyticsLogger;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int type;
    public final SubActivity activity;

    public SubscriptionClickListener(SubActivity subActivity, int i) {
        type = i;
        activity = subActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.selectPlan(activity.discountMode ? 4 : 3);
                if (activity.discountMode) {
                    AnalyticsLogger.logEvent("VipPageClickLifetimeDiscountPrice");
                } else {
                    AnalyticsLogger.logEvent("VipPageClickLifetimePrice");
                }
                return;
            default:
                String packageName = activity.getPackageName();
                // startActivity throws ActivityNotFoundException when nothing can handle the view
                // intent. The catch passes a string resource to ToastUtils.b and prints the stack
                // trace, so the click never crashes the activity.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions?package=" + packageName)));
                } catch (Exception e) {
                    ToastUtils.showShort(activity.getString(2131951717));
                    e.printStackTrace();
                }
                return;
        }
    }
}
