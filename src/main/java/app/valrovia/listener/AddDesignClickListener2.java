/*
 * Handles the two buttons of AddDesignActivity's result screen, with action choosing the behavior:
 * action 0 resets the screen and requests a new design, and any other action logs an analytics
 * event and opens MyDesignActivity.
 */
package app.valrovia.listener;

import android.content.Intent;
import android.view.View;

import com.vk.valrovia.ui.AddDesignActivity;
import com.vk.valrovia.ui.MyDesignActivity;
import app.ui.binding.AbstractAiAssistantBinding;
import analytics.AnalyticsLogger;

public final class AddDesignClickListener2 implements View.OnClickListener {
    public final int action;

    public final AddDesignActivity addDesignActivity;

    public AddDesignClickListener2(AddDesignActivity addDesignActivity, int action) {
        this.action = action;
        this.addDesignActivity = addDesignActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AddDesignActivity addDesignActivity = this.addDesignActivity;
        switch (action) {
            case 0:
                ((AbstractAiAssistantBinding) addDesignActivity.binding).rootLayout.setVisibility(View.GONE);
                ((AbstractAiAssistantBinding) addDesignActivity.binding).bottomLayout.setVisibility(View.VISIBLE);
                // Both pending fields are cleared before requestDesign runs, so that call starts
                // with them null.
                addDesignActivity.pendingImage = null;
                addDesignActivity.pendingResult = null;
                addDesignActivity.requestDesign();
                return;
            // Any action other than 0 lands here, including negative values.
            default:
                AnalyticsLogger.logEvent("ClickRedecorateFailurePageMyDesign");
                addDesignActivity.startActivity(new Intent(addDesignActivity, MyDesignActivity.class));
                return;
        }
    }
}
