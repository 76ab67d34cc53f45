/*
 * Handles full-screen events for the rewarded interstitials that RewardedInterstitialSponeManager
 * loads. Dismissal clears the manager's isLoading and calls the listener's onAdClosed; a show
 * failure goes through the same handling.
 */
package app.ads;

import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedInterstitialLoaderCallback extends FullScreenContentCallback {

    public final RewardedInterstitialSponeManager manager;


    public RewardedInterstitialLoaderCallback(RewardedInterstitialSponeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        AdLogger.log("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
        manager.isLoading = false;
        AdLogger.log("RewardedInterstitialAd onAdClosed");
        if (manager.listener != null) {
            manager.listener.onAdClosed(manager.adPlacement);
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {

        AdLogger.log("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
        // The reference is dropped as soon as the ad shows, so rewardedAd never points at an ad
        // that has already been shown.
        manager.rewardedAd = null;

        // onAdOpened follows only after the reference is cleared.
        if (manager.listener != null) {
            manager.listener.onAdOpened();
        }

    }
}
