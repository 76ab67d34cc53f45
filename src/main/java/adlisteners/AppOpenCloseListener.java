package adlisteners;

import android.view.View;

import com.vt.lib.fenvalin.activity.AppOpenNativeActivity;

/**
 * The exit button of the app-open native screen: the only way out, it closes the screen.
 */
public final class AppOpenCloseListener implements View.OnClickListener {
    public final AppOpenNativeActivity activity;

    public AppOpenCloseListener(AppOpenNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
