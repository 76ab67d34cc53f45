package app.valrovia.listener;

import android.view.View;

import analytics.AnalyticsLogger;
import app.dialog.BaseDialog;
import app.dialog.DialogOptions;
import app.picker.SmartDragPopup;
import com.vk.valrovia.ui.TextToImageActivity;

/**
 * Mode 0 starts a normal design. Every other mode opens a SmartDragPopup.
 */
public final class TextToImageOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final TextToImageActivity activity;
    public TextToImageOptionClickListener(TextToImageActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        TextToImageActivity textToImageActivity = activity;
        switch (mode) {
            default: {
                int number = TextToImageActivity.DEFAULT_INT;
                DialogOptions dialogOptions = new DialogOptions();
                // The popup can be dismissed both with Back and by touching outside it.
                dialogOptions.cancelableOnTouchOutside = Boolean.TRUE;
                dialogOptions.cancelable = Boolean.TRUE;
                BaseDialog popup = new SmartDragPopup(textToImageActivity);
                popup.options = dialogOptions;
                popup.show();
                break;
            }
            case 0: {
                if (textToImageActivity.hasSelection) {
                    AnalyticsLogger.logEvent("NewRoomClickNormalDesign");
                }
                // False marks a normal run, where the super-HD path sets true. It must be assigned
                // before startDesigning.
                textToImageActivity.horizontalFlag = false;
                textToImageActivity.startDesigning();
                break;
            }
        }
    }
}
