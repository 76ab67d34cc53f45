/*
 * Click listener that logs a SwitchSecondaryTab analytics event on each click and changes no tab
 * or view itself.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.MyDesignActivity;

import analytics.AnalyticsLogger;

public final class SecondaryTabClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int tabCode = MyDesignActivity.DEFAULT_CODE;
        AnalyticsLogger.logEvent("SwitchSecondaryTab");
    }
}
