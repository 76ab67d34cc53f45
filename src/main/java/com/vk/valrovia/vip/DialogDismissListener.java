/*
 * Click listener that dismisses the given dialog and then finishes the subscription activity, so
 * closing the dialog also leaves the screen.
 */
package com.vk.valrovia.vip;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final SubActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(SubActivity subActivity, Dialog dialog) {
        this.activity = subActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
