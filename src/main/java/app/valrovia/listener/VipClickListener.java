/*
 * Click listener for the main screen's VIP entry. It logs the click; on first use it writes
 * isFirstTime as true and hides the first-time hint. It then loads a delayed ad and opens
 * VIPExclusiveActivity.
 */
package app.valrovia.listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.vk.valrovia.ui.MainActivity;
import com.vk.valrovia.ui.VIPExclusiveActivity;

import analytics.AnalyticsLogger;
import app.ui.binding.ScreenBindingBase;

public final class VipClickListener implements View.OnClickListener {
    public final boolean alreadyShown;
    public final SharedPreferences.Editor editor;
    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean shown = this.alreadyShown;
        SharedPreferences.Editor prefsEditor = this.editor;
        MainActivity mainActivity = this.activity;
        int requestCode = MainActivity.DEFAULT_CODE;
        AnalyticsLogger.logEvent("ClickMainInterfaceVIPExclusive");
        // alreadyShown is fixed at construction, so later clicks on the same listener repeat the
        // write and the hide. apply() saves in the background.
        if (!shown) {
            prefsEditor.putBoolean("isFirstTime", true);
            prefsEditor.apply();
            ((ScreenBindingBase) mainActivity.binding).firstTimeHint.setVisibility(View.GONE);
        }
        // loadDelayedFuncAd is called before VIPExclusiveActivity starts.
        mainActivity.loadDelayedFuncAd();
        mainActivity.startActivity(new Intent(mainActivity, VIPExclusiveActivity.class));
    }

    public VipClickListener(boolean z, SharedPreferences.Editor editor, MainActivity mainActivity) {
        this.alreadyShown = z;
        this.editor = editor;
        this.activity = mainActivity;
    }
}
