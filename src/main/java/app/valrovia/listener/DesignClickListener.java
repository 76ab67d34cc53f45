package app.valrovia.listener;

import android.view.View;

/**
 * Clicks on this listener's view have no effect.
 */
public final class DesignClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No action on click.
    }
}
