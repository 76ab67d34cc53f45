/*
 * Click listener that reports its fixed row position to the StyleAdapter's OnStyleClickListener;
 * when no listener is set, the click is ignored.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.StyleAdapter;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final StyleAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        StyleAdapter optionAdapter = this.adapter;
        int i = this.position;
        StyleAdapter.OnStyleClickListener onStyleClickListener = optionAdapter.listener;
        if (onStyleClickListener != null) {
            onStyleClickListener.onStyleClick(i);
        }
    }

    /**
     * The position is fixed here, so a row that moves later still reports this value.
     */
    public ItemSelectClickListener(StyleAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
