/*
 * Tracks how the standard manager's rewarded ad is shown. Showing sets isShowing and tells the
 * listener onAdOpened. A dismissal or failed show clears both ad references and the loading flag
 * and tells the listener onAdClosed. No new load is started here, so the next request has to come
 * from the manager's caller.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class StandardRewardedFullScreenCallback extends FullScreenContentCallback {

    public final AdmobRewardedManagerStandard manager;

    public StandardRewardedFullScreenCallback(AdmobRewardedManagerStandard manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
            AdmobRewardedManagerStandard mgr = this.manager;
            mgr.isShowing = false;
            // Both ad references are cleared, so a dismissed ad cannot be handed out again.
            mgr.rewardedAd = null;
            mgr.pendingAd = null;
            //可以加载新的广告
            mgr.isLoading = false;
            Log.i("RewardedAd", "onAdClosed.");
            // The listener is notified only after state is reset, so a new load requested from
            // onAdClosed is not blocked by stale fields.
            if (null != mgr.listener) {
                mgr.listener.onAdClosed(mgr.rewardedType);
            }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show takes the dismissal path and so also ends with onAdClosed.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
            AdmobRewardedManagerStandard mgr = this.manager;
            // isShowing is set before onAdOpened, so the listener already sees the ad as on
            // screen.
            mgr.isShowing = true;
            if (null != mgr.listener) {
                mgr.listener.onAdOpened();
            }
    }
}
