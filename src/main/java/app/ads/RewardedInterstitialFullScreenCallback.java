/*
 * Full-screen callback created once by RewardedInterstitialSpthreeManager and set on every ad it
 * loads, so all events act on that manager's fields. When the ad appears, rewardedAd is set to
 * null so the same ad is not held for a second showing, and onAdOpened is sent. Closing the ad
 * clears loading and sends onAdClosed with placementId. A failure to show is logged and then
 * treated exactly as a close.
 */
package app.ads;

import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedInterstitialFullScreenCallback extends FullScreenContentCallback {
    public final RewardedInterstitialSpthreeManager manager;

    public RewardedInterstitialFullScreenCallback(@NonNull RewardedInterstitialSpthreeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
        manager.loading = false;
        AdLogger.log("RewardedInterstitialAd onAdClosed");
        if (manager.listener != null) {
            manager.listener.onAdClosed(manager.placementId);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent( AdError adError) {
        AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
        manager.rewardedAd = null;
        if (manager.listener != null) {
            manager.listener.onAdOpened();
        }
    }
}
