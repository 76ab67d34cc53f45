/*
 * Click listener whose type field picks the action. Type 0 selects plan 0 and logs a weekly-price
 * event. Any other type opens the discount dialog when the activity's discountMode is set, and
 * otherwise finishes the activity.
 */
package com.vk.valrovia.vip;

import android.view.View;

import analytics.AnalyticsLogger;

public final class VipClickListener implements View.OnClickListener {
    public final int type;
    public final SubActivity activity;

    public VipClickListener(SubActivity subActivity, int i) {
        type = i;
        activity = subActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.selectPlan(0);
                AnalyticsLogger.logEvent("VipPageClickWeeklyPrice");
                return;
            default:
                if (activity.discountMode) {
                    activity.showDiscountDialog();
                } else {
                    activity.finish();
                }
                return;
        }
    }
}
