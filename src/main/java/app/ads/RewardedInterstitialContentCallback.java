/*
 * Tracks display of a RewardedInterstitialStandardManager ad and mirrors it into the manager's
 * flags and its reward listener. Showing marks the manager busy and drops its ad reference;
 * dismissal or a failed show clears both flags and tells the listener the ad closed for
 * rewardedType.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import logging.AdLogger;

public final class RewardedInterstitialContentCallback extends FullScreenContentCallback {
    public final RewardedInterstitialStandardManager manager;

    public RewardedInterstitialContentCallback(RewardedInterstitialStandardManager rewardedInterstitialManager) {
        this.manager = rewardedInterstitialManager;
    }

    public void onAdShowedFullScreenContent() {
        AdLogger.log("RewardedInterstitialStandardAd loadAd onAdShowedFullScreenContent");
        this.manager.isShowingAd = true;
        // The reference is dropped as soon as the ad shows, so the manager holds no ad while one
        // is on screen and a second showRewardedAd call fails inside its own try.
        this.manager.rewardedAd = null;
        if (this.manager.rewardListener != null)
            this.manager.rewardListener.onAdOpened();

    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdLogger.log("RewardedInterstitialStandardAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        // A failed show runs the dismissal path, so both flags are reset and the listener receives
        // onAdClosed as after a normal close.
        onAdDismissedFullScreenContent();
    }

    public void onAdDismissedFullScreenContent() {
        AdLogger.log("RewardedInterstitialStandardAd loadAd onAdDismissedFullScreenContent");
        this.manager.isShowingAd = false;
        // isLoadingAd is also cleared here, so a load can start right after the ad closes.
        this.manager.isLoadingAd = false;
        AdLogger.log("RewardedInterstitialStandardAd onAdClosed");
        if (this.manager.rewardListener != null)
            this.manager.rewardListener.onAdClosed(this.manager.rewardedType);

    }
}
