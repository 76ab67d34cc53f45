/*
 * Relays full-screen events of a loaded Spfive rewarded interstitial to
 * RewardedInterstitialSpfiveManager. Dismissal and a failed show both clear isLoading and ask the
 * listener to refill for rewardedType. Showing nulls the stored ad and tells the listener the ad
 * opened.
 */
package app.ads;

import app.fenvalin.manager.SpfiveRewardListener;
import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedPreloaderCallback extends FullScreenContentCallback {
    public final RewardedInterstitialSpfiveManager manager;

    public RewardedPreloaderCallback(RewardedInterstitialSpfiveManager manager) {
        this.manager = manager;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
        RewardedInterstitialSpfiveManager rewardedInterstitialSpfiveManager = this.manager;
        // Reset before the refill call, so a load started from refillCache is not blocked by a
        // stale flag.
        rewardedInterstitialSpfiveManager.isLoading = false;
        AdLogger.log("RewardedInterstitialAd onAdClosed");
        SpfiveRewardListener spfiveRewardListener = rewardedInterstitialSpfiveManager.listener;
        if (spfiveRewardListener != null) {
            spfiveRewardListener.refillCache(rewardedInterstitialSpfiveManager.rewardedType);
        }

    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        // A show failure takes the close path, so the slot is refilled either way.
        onAdDismissedFullScreenContent();

    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
        // Once displayed, the ad is no longer held by the manager.
        this.manager.rewardedAd = null;
        RewardedInterstitialSpfiveManager rewardedInterstitialSpfiveManager = this.manager;
        SpfiveRewardListener spfiveRewardListener = rewardedInterstitialSpfiveManager.listener;
        if (spfiveRewardListener != null) {
            spfiveRewardListener.onAdOpened();
        }
    }
}
