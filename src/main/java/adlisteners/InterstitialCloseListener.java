package adlisteners;

import android.view.View;

import com.vt.lib.fenvalin.activity.InterstitialNativeActivity;

/**
 * The exit button of the interstitial native screen: the only way out, it closes the screen.
 */
public final class InterstitialCloseListener implements View.OnClickListener {
    public final InterstitialNativeActivity activity;

    public InterstitialCloseListener(InterstitialNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
