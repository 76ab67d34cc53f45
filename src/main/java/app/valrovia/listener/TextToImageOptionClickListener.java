/*
 * Click listener for TextToImageActivity. Mode 0 starts a normal design, and every other mode
 * opens a SmartDragPopup.
 */
package app.valrovia.listener;

import android.view.View;

import analytics.AnalyticsLogger;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import app.picker.SmartDragPopup;
import com.vk.valrovia.ui.TextToImageActivity;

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
                PopupInfo dialogOptions = new PopupInfo();
                // A touch outside the popup or the back button closes it. The options are attached
                // to popupInfo before show() is called.
                dialogOptions.isDismissOnTouchOutside = Boolean.TRUE;
                dialogOptions.isDismissOnBackPressed = Boolean.TRUE;
                BasePopupView popup = new SmartDragPopup(textToImageActivity);
                popup.popupInfo = dialogOptions;
                popup.show();
                break;
            }
            case 0: {
                if (textToImageActivity.hasSelection) {
                    AnalyticsLogger.logEvent("NewRoomClickNormalDesign");
                }
                // Setting horizontalFlag to false before startDesigning picks the normal path,
                // while TextToImageClickListener sets it to true only for VIP users. The analytics
                // event is logged only when hasSelection is true.
                textToImageActivity.horizontalFlag = false;
                textToImageActivity.startDesigning();
                break;
            }
        }
    }
}
