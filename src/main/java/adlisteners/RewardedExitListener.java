package adlisteners;

import android.view.View;

import com.vt.lib.fenvalin.activity.RewardedDialogActivity;

/**
 * The exit button of the rewarded dialog: the user declines the ad and the dialog closes.
 */
public final class RewardedExitListener implements View.OnClickListener {
    public final RewardedDialogActivity activity;

    public RewardedExitListener(RewardedDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
