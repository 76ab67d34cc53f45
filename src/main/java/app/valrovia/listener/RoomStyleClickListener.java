/*
 * Click listener that moves a StyleAdapter's selection to its row, lets the style screen show or
 * hide its clear button, and logs an analytics event chosen by the adapter's source.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.SelectRoomStyleActivity;

import analytics.AnalyticsLogger;
import app.ui.binding.ActivitySelectRoomStyleBinding;

public final class RoomStyleClickListener implements View.OnClickListener {
    public final StyleAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StyleAdapter styleAdapter = this.adapter;
        int i = this.position;
        // The old row is notified before selectedPosition changes and the new row after, so both
        // rebind: moving from 2 to 5 refreshes rows 2 and 5.
        styleAdapter.notifyItemChanged(styleAdapter.selectedPosition);
        int i2 = styleAdapter.selectedPosition = i;
        styleAdapter.notifyItemChanged(i2);
        StyleAdapter.OnStyleClickListener onStyleClickListener = styleAdapter.listener;
        if (onStyleClickListener != null) {
            SelectRoomStyleActivity selectRoomStyleActivity = onStyleClickListener.activity;
            // A selection of 9 or higher, such as 9, shows the clear button; 8 or lower hides it.
            if (selectRoomStyleActivity.getAdapter().selectedPosition >= 9) {
                ((ActivitySelectRoomStyleBinding) selectRoomStyleActivity.binding).clearButton.setVisibility(View.VISIBLE);
            } else {
                ((ActivitySelectRoomStyleBinding) selectRoomStyleActivity.binding).clearButton.setVisibility(View.GONE);
            }
        }
        String str = styleAdapter.source;
        // The hash tests only narrow the choice and equals confirms the source. So only
        // redecorate, new_room and calculate log an event, and any other source logs nothing.
        int hashCode = str.hashCode();
        if (hashCode != -1283652762) {
            if (hashCode != 1377276954) {
                if (hashCode == 1774212672 && str.equals("redecorate")) {
                    AnalyticsLogger.logEvent("RedecorateClickRoomStyle");
                    return;
                }
                return;
            } else if (str.equals("new_room")) {
                AnalyticsLogger.logEvent("NewRoomClickRoomStyle");
                return;
            } else {
                return;
            }
        } else if (str.equals("calculate")) {
            AnalyticsLogger.logEvent("CostCalculatorClickRoomStyle");
            return;
        } else {
            return;
        }
    }

    public RoomStyleClickListener(StyleAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
