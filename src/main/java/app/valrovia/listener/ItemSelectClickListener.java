package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.StyleOptionAdapter;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final StyleOptionAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        StyleOptionAdapter optionAdapter = this.adapter;
        int i = this.position;
        // The listener is read at click time. When it is null the click does nothing. The position
        // is the one captured at construction.
        StyleOptionAdapter.OnStyleClickListener onStyleClickListener = optionAdapter.listener;
        if (onStyleClickListener != null) {
            onStyleClickListener.onStyleClick(i);
        }
    }

    public ItemSelectClickListener(StyleOptionAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
