/*
 * Full-screen callback for ads loaded by RewardedInterstitialIndependManager, and it writes the
 * manager's public fields directly. When the ad shows, the manager's cached rewardedAd is dropped.
 * When it closes or fails to show, loading is cleared and the listener is asked to refill the
 * cache.
 */
package app.ads;

import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedIndependContentCallback extends FullScreenContentCallback {
    public final RewardedInterstitialIndependManager manager;
    public RewardedIndependContentCallback(RewardedInterstitialIndependManager manager){
        this.manager = manager;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        AdLogger.log("RewardedInterstitialIndependAd loadAd onAdDismissedFullScreenContent");
        manager.loading = false;
        AdLogger.log("RewardedInterstitialIndependAd onAdClosed");
        if (manager.listener != null) {
            manager.listener.refillCache(manager.rewardType);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdLogger.log("RewardedInterstitialIndependAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        // A show failure is handled exactly like a close, so the listener is still asked to refill
        // the cache.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // rewardedAd is cleared as soon as the ad appears, so the same ad object cannot be shown a
        // second time.
        AdLogger.log("RewardedInterstitialIndependAd loadAd onAdShowedFullScreenContent");
        //广告展示后 置空
        manager.rewardedAd = null;
    }
}
