package adlisteners;

import android.view.View;

import com.vt.lib.fenvalin.activity.InterstitialNativeActivity;

import app.fenvalin.manager.FenvaLinManager;

/**
 * The exit button of the interstitial native screen: the only way out, it closes the screen, and a
 * waiting splash goes on as after the open ad's close.
 */
public final class InterstitialCloseListener implements View.OnClickListener {
    public final InterstitialNativeActivity activity;

    public InterstitialCloseListener(InterstitialNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FenvaLinManager.getInstance().closeLaunchScreen(activity);
    }
}
