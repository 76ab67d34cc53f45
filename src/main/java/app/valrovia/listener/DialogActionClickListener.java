/*
 * Click listener that, depending on action, either passes a DesignItem to its ImageTextAdapter's
 * select listener or dismisses a dialog and finishes SubActivity.
 */
package app.valrovia.listener;

import android.app.Dialog;
import android.view.View;

import com.vk.valrovia.vip.SubActivity;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageTextAdapter adapter = (ImageTextAdapter) this.first;
                DesignItem item = (DesignItem) this.second;
                adapter.getSelectListener().invoke(item);
                return;
            default:
                Dialog dialog = (Dialog) this.first;
                SubActivity subActivity = (SubActivity) this.second;
                int subCode = SubActivity.DEFAULT_CODE;
                dialog.dismiss();
                subActivity.finish();
                return;
        }
    }

    /**
     * Unlike the other listeners here, action comes first. The two objects that follow must match
     * it: adapter and item for 0, dialog and SubActivity otherwise.
     */
    public DialogActionClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }
}
