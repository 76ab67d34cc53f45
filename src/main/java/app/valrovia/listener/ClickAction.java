/*
 * Click listener whose action chooses between two screens, with the activity and a payload fixed
 * at construction. Action 0 puts the payload string into the CustomStyleActivity description box
 * and enables its submit button. Any other value returns the room type picked in
 * SelectRoomTypeActivity to the caller, or shows a toast when none is picked.
 */
package app.valrovia.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vk.valrovia.R;
import com.vk.valrovia.ui.BaseActivity;
import com.vk.valrovia.ui.CustomStyleActivity;
import com.vk.valrovia.ui.SelectRoomTypeActivity;

import app.ui.binding.CustomStyleBinding;

import java.util.List;

public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomStyleActivity customStyleActivity = (CustomStyleActivity) this.activity;
                String url = (String) this.payload;
                int styleCode = CustomStyleActivity.INITIAL_FLAG;
                customStyleActivity.updateSubmitButton(true);
                ((CustomStyleBinding) customStyleActivity.binding).descInput.setText(url);
                return;
            default:
                SelectRoomTypeActivity roomTypeActivity = (SelectRoomTypeActivity) this.activity;
                List list = (List) this.payload;
                int roomTypeCode = SelectRoomTypeActivity.ZERO;
                // A selectedPosition of -1 means no row is picked. With selectedPosition 2,
                // roomType becomes list.get(2) and the result carries the extras roomType and
                // position 2.
                if (roomTypeActivity.getAdapter().selectedPosition != -1) {
                    roomTypeActivity.roomType = (String) list.get(roomTypeActivity.getAdapter().selectedPosition);
                    // The position indexes the payload list, so that list must be in the same
                    // order as the adapter.
                    roomTypeActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("roomType", roomTypeActivity.roomType).putExtra("position", roomTypeActivity.getAdapter().selectedPosition));
                    roomTypeActivity.finish();
                    return;
                }

                Toast.makeText(roomTypeActivity, roomTypeActivity.getString(R.string.unselected_room_type), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * The parameters come in the order activity, payload, action.
     */
    public ClickAction(BaseActivity room, Object obj, int i) {
        this.action = i;
        this.activity = room;
        this.payload = obj;
    }
}
