/*
 * Shared full-screen callback for both rewarded ad slots of AdmobRewardedManagerSpsix. Dismissal
 * and failure to show take the same path: both slots and the loading flag are cleared, then the
 * listener is asked to refill its cache for the manager's rewardedType. Opening is forwarded as
 * onAdOpened.
 */
package app.ads;

import app.fenvalin.manager.SpsixRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full screen content callback for AdmobRewardedManagerSpsix
 */
public class SpsixRewardedFullScreenCallback extends FullScreenContentCallback {
    public final AdmobRewardedManagerSpsix manager;

    public SpsixRewardedFullScreenCallback(AdmobRewardedManagerSpsix manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Both slots are cleared whichever one was shown, so an ad still loaded in the other slot
        // is dropped too.
        manager.rewardedAd = null;
        manager.preloadedAd = null;
        manager.loading = false;
        Log.i("RewardedAd", "onAdClosed.");
        SpsixRewardListener listener = manager.listener;
        if (listener != null) {
            listener.refillCache(manager.rewardedType);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SpsixRewardListener listener = manager.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
