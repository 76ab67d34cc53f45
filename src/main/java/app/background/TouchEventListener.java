/*
 * Passes each touch to one static handler, whose boolean result decides whether the event counts
 * as consumed.
 */
package app.background;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.rc;

public final class TouchEventListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return rc.a(view, motionEvent);
    }
}
