/*
 * Focus listener that, by action, either sets EditRoomActivity's isAdShown when its view gains
 * focus or passes focus changes to an ActionHandler.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.EditRoomActivity;

import inputfield.ActionHandler;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0:
                EditRoomActivity editRoomActivity = (EditRoomActivity) this.target;
                // Losing focus leaves isAdShown unchanged, so once set it stays true here.
                if (hasFocus) {
                    editRoomActivity.isAdShown = true;
                    return;
                } else {
                    int tagCode = EditRoomActivity.TAG_NONE;
                    return;
                }
            default:
                final ActionHandler handler = (ActionHandler) this.target;
                handler.focused = hasFocus;
                // refresh sees the new focused value, but it runs before applyState(false) and
                // before editing is cleared on focus loss.
                handler.refresh();
                if (!hasFocus) {
                    handler.applyState(false);
                    handler.editing = false;
                    return;
                }
                return;
        }
    }

    /**
     * The target comes first and the action second.
     */
    public FocusListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
