/*
 * Passes each touch to a static handler of another class, whose boolean result marks the event as
 * consumed or not.
 */
package app.background;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.L7_2;

public final class TouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return L7_2.a(view, motionEvent);
    }
}
