package adlisteners;

import android.content.Intent;
import android.view.View;

import com.vt.lib.fenvalin.activity.RewardedDialogActivity;
import com.vt.lib.fenvalin.activity.RewardedPrepareActivity;

/**
 * The next button of the rewarded dialog: the user accepts the ad, so the prepare screen opens for
 * the same type (it counts down, then shows the ad) and the dialog closes.
 */
public final class RewardedConfirmListener implements View.OnClickListener {
    public final RewardedDialogActivity activity;

    public RewardedConfirmListener(RewardedDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RewardedPrepareActivity.class);
        intent.putExtra("type", activity.type);
        activity.startActivity(intent);
        activity.finish();
    }
}
