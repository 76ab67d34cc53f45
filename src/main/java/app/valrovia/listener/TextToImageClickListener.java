/*
 * Handles two TextToImageActivity buttons by writing the activity's fields directly. Mode 0
 * selects the vertical design format and restyles both format options. Every other mode starts a
 * super HD design after checking for a chosen style and VIP status.
 */
package app.valrovia.listener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import com.vk.valrovia.R;
import com.vk.valrovia.ui.TextToImageActivity;
import com.vk.valrovia.vip.SubActivity;

public final class TextToImageClickListener implements View.OnClickListener {
    public final int mode;
    public final TextToImageActivity activity;
    public TextToImageClickListener(TextToImageActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            default: {
                TextToImageActivity textToImageActivity = activity;
                // The checks run in order. With no style, a toast appears and nothing else
                // happens. Without the vip flag in the VIP preferences, the user goes to
                // SubActivity. Only a VIP user with a style reaches startDesigning. The flag
                // defaults to false, so an unset preference counts as non-VIP.
                if (textToImageActivity.styleName == null) {
                    Toast.makeText(textToImageActivity, textToImageActivity.getString(R.string.sd_toast_select_style), Toast.LENGTH_LONG).show();
                } else if (!textToImageActivity.getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                    activity.pendingAction = 3;
                    AnalyticsLogger.logEvent("ClickSuperHDDesignEnterVipPage");
                    activity.startActivity(new Intent(activity, SubActivity.class).putExtra("source", "super_hd"));
                } else {
                    if (activity.hasSelection) {
                        AnalyticsLogger.logEvent("NewRoomClickSuperHDDesign");
                    }
                    // Setting horizontalFlag to true selects the super HD path.
                    // TextToImageOptionClickListener sets it to false before the same
                    // startDesigning call.
                    activity.horizontalFlag = true;
                    activity.startDesigning();
                }
                break;
            }
            case 0: {
                TextToImageActivity textToImageActivity = activity;
                textToImageActivity.designFormat = 0;
                textToImageActivity.binding.designFormBinding.verticalOption.setBackgroundResource(R.drawable.bg_gradient_button);
                textToImageActivity.binding.designFormBinding.horizontalOption.setBackgroundResource(R.drawable.bg_white_round_8);
                // The colors are ARGB ints. -1 is 0xFFFFFFFF, opaque white, for the selected
                // vertical option, and -16777216 is 0xFF000000, opaque black, for the horizontal
                // one.
                textToImageActivity.binding.designFormBinding.verticalOption.setTextColor(-1);
                textToImageActivity.binding.designFormBinding.horizontalOption.setTextColor(-16777216);
                // Index 0 of getCompoundDrawablesRelative is the start drawable. It is null when
                // the view has none, so each one is checked before tinting.
                Drawable leftHorizontal = textToImageActivity.binding.designFormBinding.verticalOption.getCompoundDrawablesRelative()[0];
                if (leftHorizontal != null) {
                    leftHorizontal.setTint(-1);
                }
                Drawable leftIcon = textToImageActivity.binding.designFormBinding.horizontalOption.getCompoundDrawablesRelative()[0];
                if (leftIcon != null) {
                    leftIcon.setTint(-16777216);
                }
                break;
            }
        }
    }
}
