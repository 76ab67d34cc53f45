package app.valrovia.listener;

import android.content.Intent;
import android.view.View;

import com.vk.valrovia.ui.CornerActivity;
import com.vk.valrovia.ui.ReplaceActivity;

import analytics.AnalyticsLogger;

public final class CornerNavClickListener implements View.OnClickListener {
    public final int action;
    public final CornerActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CornerActivity cornerActivity = activity;
                // isFlagF (set when the prompt gets focus) is cleared first, so this path always starts the normal
                // design. The event is logged only when canStartDesign is true, but
                // onStartDesignClicked runs either way.
                cornerActivity.isFlagF = false;
                if (cornerActivity.canStartDesign) {
                    AnalyticsLogger.logEvent("CornerClickNormalDesign");
                }
                cornerActivity.onStartDesignClicked();
                return;
            default:
                CornerActivity activity2 = activity;
                int i = CornerActivity.NONE;
                activity2.startActivity(new Intent(activity2, ReplaceActivity.class));
                return;
        }
    }

    public CornerNavClickListener(CornerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
