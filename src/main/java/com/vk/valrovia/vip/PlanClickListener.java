/*
 * Click listener whose type field chooses between two actions. One selects plan 1. The other
 * retries after a failed load: it hides the failure layout, shows the plan layout, swaps all three
 * price texts for their loading indicators and then calls startPurchase on the activity.
 */
package com.vk.valrovia.vip;

import android.view.View;

import analytics.AnalyticsLogger;

import app.ui.binding.BaseScrollPanelBinding;

public final class PlanClickListener implements View.OnClickListener {
    public final int type;
    public final SubActivity activity;

    public PlanClickListener(SubActivity subActivity, int i) {
        type = i;
        activity = subActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 logs one analytics event before selecting plan 1 and another one after it.
            case 0:
                AnalyticsLogger.logEvent("VipPageClickMonthlyPrice");
                activity.selectPlan(1);
                AnalyticsLogger.logEvent("VipPageClickYearlyPrice");
                return;
            default:
                AnalyticsLogger.logEvent("VipPageClickTryAgain");
                ((BaseScrollPanelBinding) activity.binding).failedLayout.setVisibility(View.GONE);
                ((BaseScrollPanelBinding) activity.binding).planLayout.setVisibility(View.VISIBLE);
                ((BaseScrollPanelBinding) activity.binding).firstPriceText.setVisibility(View.GONE);
                ((BaseScrollPanelBinding) activity.binding).secondPriceText.setVisibility(View.GONE);
                ((BaseScrollPanelBinding) activity.binding).thirdPriceText.setVisibility(View.GONE);
                ((BaseScrollPanelBinding) activity.binding).firstPriceLoading.setVisibility(View.VISIBLE);
                ((BaseScrollPanelBinding) activity.binding).secondPriceLoading.setVisibility(View.VISIBLE);
                ((BaseScrollPanelBinding) activity.binding).thirdPriceLoading.setVisibility(View.VISIBLE);
                // The views are reset before this call, so the loading indicators are already
                // visible when startPurchase runs.
                activity.startPurchase();
                return;
        }
    }
}
