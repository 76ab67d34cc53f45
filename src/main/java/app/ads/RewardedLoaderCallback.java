/*
 * Relays full-screen events of a loaded Solid rewarded interstitial back to its manager. A close
 * or a failed show clears isLoading and asks the listener to refill for the manager's
 * rewardedType. A show clears the stored ad and reports onAdOpened.
 */
package app.ads;

import app.fenvalin.manager.SolidRewardListener;
import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedLoaderCallback extends FullScreenContentCallback {
    public final RewardedInterstitialSolidManager manager;

    public RewardedLoaderCallback(RewardedInterstitialSolidManager manager) {
        this.manager = manager;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
        // Cleared so that the refill request below can start a new load.
        this.manager.isLoading = false;
        RewardedInterstitialSolidManager rewardedInterstitialSolidManager = this.manager;
        AdLogger.log("RewardedInterstitialAd onAdClosed");
        SolidRewardListener solidRewardListener = rewardedInterstitialSolidManager.listener;
        if (solidRewardListener != null) {
            solidRewardListener.refillCache(rewardedInterstitialSolidManager.rewardedType);
        }

    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        // A failed show is handled the same way as a close, so a refill is still requested.
        onAdDismissedFullScreenContent();

    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
        // Clears the stored ad as soon as it is on screen.
        this.manager.rewardedAd = null;
        RewardedInterstitialSolidManager rewardedInterstitialSolidManager = this.manager;
        SolidRewardListener solidRewardListener = rewardedInterstitialSolidManager.listener;
        if (solidRewardListener != null) {
            solidRewardListener.onAdOpened();
        }
    }
}
