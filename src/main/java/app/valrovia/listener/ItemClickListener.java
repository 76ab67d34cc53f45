/*
 * Click listener that hands its bound DesignItem to the adapter's clipboard listener. The listener
 * is fetched at click time, so one replaced after construction is still the one called.
 */
package app.valrovia.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ImageTextAdapter adapter;
    public final DesignItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageTextAdapter imageTextAdapter = this.adapter;
        imageTextAdapter.getClipboardListener().invoke(this.item);
    }

    public ItemClickListener(ImageTextAdapter adapter, DesignItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
