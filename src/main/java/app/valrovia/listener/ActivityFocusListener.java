/*
 * Focus listener for TextToImageActivity: gaining focus logs an analytics event and sets the
 * activity's adEnabled flag to true.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.TextToImageActivity;

import analytics.AnalyticsLogger;

public final class ActivityFocusListener implements View.OnFocusChangeListener {
    public final TextToImageActivity activity;

    public ActivityFocusListener(TextToImageActivity textToImageActivity) {
        this.activity = textToImageActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = TextToImageActivity.DEFAULT_INT;
        // Losing focus does nothing, and this listener never resets the flag.
        if (z) {
            AnalyticsLogger.logEvent("NewRoomClickPrompt");
            this.activity.adEnabled = true;
        }
    }
}
