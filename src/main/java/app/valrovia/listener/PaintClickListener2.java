package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.PaintActivity;

/**
 * Does nothing on click. Attaching it still makes the view clickable.
 */
public final class PaintClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click only touches PaintActivity; nothing else happens.
        int requestCode = PaintActivity.DEFAULT_REQUEST;
    }
}
