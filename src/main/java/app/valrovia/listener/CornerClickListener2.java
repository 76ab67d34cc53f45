/*
 * Click listener for one row of a style list; the constructor used decides the adapter type and
 * therefore the branch in onClick. Kind 0 serves RoomStyleAdapter: it moves the highlighted row
 * and writes the chosen corner type or room style into SelectCornerTypeActivity. Kind 1 serves
 * StyleAdapter: it may move the highlight and then reports the clicked room type to the adapter's
 * click callback.
 */
package app.valrovia.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StyleAdapter;
import com.vk.valrovia.data.corner.CornerData;
import com.vk.valrovia.ui.SelectCornerTypeActivity;

import analytics.AnalyticsLogger;

public final class CornerClickListener2 implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final int position;

    /**
     * Argument order selects the kind: (position, StyleAdapter) gives kind 1, and
     * (RoomStyleAdapter, position) gives kind 0.
     */
    public CornerClickListener2(int i, StyleAdapter styleAdapter) {
        this.kind = 1;
        this.position = i;
        this.adapter = styleAdapter;
    }

    public CornerClickListener2(RoomStyleAdapter roomStyleAdapter, int i) {
        this.kind = 0;
        this.adapter = roomStyleAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RoomStyleAdapter roomStyleAdapter = (RoomStyleAdapter) this.adapter;
                // The old row is refreshed before selectedPosition changes so that it redraws as
                // unselected; the new row then redraws as selected.
                roomStyleAdapter.notifyItemChanged(roomStyleAdapter.selectedPosition);
                int i = this.position;
                roomStyleAdapter.selectedPosition = i;
                roomStyleAdapter.notifyItemChanged(i);
                SelectCornerTypeActivity.SelectionListener roomStyleSelectionListener = roomStyleAdapter.selectionListener;
                if (roomStyleSelectionListener != null) {
                    int selectedPosition = roomStyleAdapter.selectedPosition;
                    // The listener is cast to CornerSelection; any other implementation fails with
                    // ClassCastException.
                    CornerSelection cornerSelection = (CornerSelection) roomStyleSelectionListener;
                    CornerData cornerData = cornerSelection.data;
                    SelectCornerTypeActivity selectCornerTypeActivity = cornerSelection.activity;
                    // isCorner decides which list the selected position indexes: corner types or
                    // room styles.
                    if (selectCornerTypeActivity.isCorner) {
                        selectCornerTypeActivity.cornerType = cornerData.getCornerType().get(selectedPosition).getCornerName();
                        AnalyticsLogger.logEvent("CornerClickCornerType");
                        return;
                    }
                    AnalyticsLogger.logEvent("CornerClickCornerStyle");
                    selectCornerTypeActivity.roomStyle = cornerData.getRoomStyles().get(selectedPosition).getStyleName();
                    return;
                }
                return;
            default:
                StyleAdapter styleAdapter = (StyleAdapter) this.adapter;
                int i2 = this.position;
                // Positions 1 through 9 move the highlight; position 0, or anything above 9,
                // leaves it in place. The callback below still fires in every case, so a click on
                // row 0 reports roomTypes.get(0) and 0.
                if (i2 != 0 && i2 <= 9) {
                    styleAdapter.notifyItemChanged(styleAdapter.selectedPosition);
                    styleAdapter.selectedPosition = i2;
                    styleAdapter.notifyItemChanged(i2);
                }
                styleAdapter.getClick().invoke(styleAdapter.getRoomTypes().get(i2), Integer.valueOf(i2));
                return;
        }
    }
}
