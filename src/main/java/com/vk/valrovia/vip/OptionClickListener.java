/*
 * Click listener where type 0 selects plan 2 on the subscription activity and every other type
 * finishes that activity, with no analytics logged on either path.
 */
package com.vk.valrovia.vip;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final SubActivity activity;

    public OptionClickListener(SubActivity subActivity, int i) {
        type = i;
        activity = subActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.selectPlan(2);
                return;
            default:
                activity.finish();
                return;
        }
    }
}
