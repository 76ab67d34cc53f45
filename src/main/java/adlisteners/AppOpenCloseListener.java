package adlisteners;

import android.view.View;

import com.vt.lib.fenvalin.activity.AppOpenNativeActivity;

import app.fenvalin.manager.FenvaLinManager;

/**
 * The exit button of the app-open native screen: the only way out, it closes the screen, and the
 * splash goes on as after the open ad's close.
 */
public final class AppOpenCloseListener implements View.OnClickListener {
    public final AppOpenNativeActivity activity;

    public AppOpenCloseListener(AppOpenNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FenvaLinManager.getInstance().closeLaunchScreen(activity);
    }
}
