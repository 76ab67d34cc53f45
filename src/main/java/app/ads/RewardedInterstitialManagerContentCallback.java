/*
 * Full-screen callback shared by every ad RewardedInterstitialManager loads, and it writes that
 * manager's public fields directly. When the ad shows, it sets showing, drops the cached ad and
 * tells the listener the ad opened. When the ad closes or fails to show, it clears showing and
 * loading and reports onAdClosed.
 */
package app.ads;

import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedInterstitialManagerContentCallback extends FullScreenContentCallback {
    public final RewardedInterstitialManager manager;
    public RewardedInterstitialManagerContentCallback(RewardedInterstitialManager manager){
        this.manager = manager;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
        // showing and loading are reset before the listener runs, so code reacting to onAdClosed
        // sees an idle manager.
        manager.showing = false;
        manager.loading = false;
        AdLogger.log("RewardedInterstitialAd onAdClosed");
        if (manager.listener != null) {
            manager.listener.onAdClosed(manager.rewardType);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent( @NonNull AdError adError) {
        AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        // A show failure reuses the dismissal path, so the listener gets onAdClosed even though no
        // ad appeared.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdLogger.log("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
        //广告展示后 置空
        manager.showing = true;
        manager.rewardedAd = null;
        if (manager.listener != null)
            manager.listener.onAdOpened();
    }
}
