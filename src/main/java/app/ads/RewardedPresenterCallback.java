/*
 * Relays full-screen events of a loaded Specific rewarded interstitial to
 * RewardedInterstitialSpecificManager. Showing sets isShowing, drops the stored ad and calls
 * onAdShown. Dismissal or a failed show clears isShowing and isLoading, then calls onAdClosed with
 * the manager's rewardedType. Unlike the other two callbacks, it asks for no refill.
 */
package app.ads;

import app.fenvalin.manager.SpecificRewardListener;
import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedPresenterCallback extends FullScreenContentCallback {
    public final RewardedInterstitialSpecificManager manager;

    public RewardedPresenterCallback(RewardedInterstitialSpecificManager manager) {
        this.manager = manager;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
        RewardedInterstitialSpecificManager rewardedInterstitialSpecificManager = this.manager;
        // Both flags are reset before the listener runs, so onAdClosed sees the manager idle.
        rewardedInterstitialSpecificManager.isShowing = false;
        rewardedInterstitialSpecificManager.isLoading = false;
        AdLogger.log("RewardedInterstitialAd onAdClosed");
        SpecificRewardListener specificRewardListener = rewardedInterstitialSpecificManager.listener;
        if (specificRewardListener != null) {
            specificRewardListener.onAdClosed(rewardedInterstitialSpecificManager.rewardedType);
        }

    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());

        // A failed show ends like a close, so the listener still gets onAdClosed.
        onAdDismissedFullScreenContent();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
        RewardedInterstitialSpecificManager rewardedInterstitialSpecificManager = this.manager;
        rewardedInterstitialSpecificManager.isShowing = true;
        // Cleared on show, so showAd finds no ad until another load fills.
        rewardedInterstitialSpecificManager.rewardedAd = null;
        SpecificRewardListener specificRewardListener = rewardedInterstitialSpecificManager.listener;
        if (specificRewardListener != null) {
            specificRewardListener.onAdShown();
        }

    }
}
