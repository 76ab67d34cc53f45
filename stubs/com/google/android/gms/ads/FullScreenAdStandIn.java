// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): what the full-screen formats share: show the plain ad view over the activity, call the callbacks in the documented order (shown, impression; on close the reward of a rewarded format, then dismissed), once per ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardItem;

import standin.AdScreen;

public abstract class FullScreenAdStandIn {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: the ad answers on the main looper. */
    protected static <T> void answer(Context context, AdLoadCallback<T> callback, T ad) {
        AdScreen.post(() -> callback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown || !AdScreen.show(activity, adUnitId, () -> {
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        }, () -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(getRewardItem());
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        })) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(shown
                        ? new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")
                        : new AdError(0, "The ad can not be shown without a foreground activity.", "com.google.android.gms.ads"));
            }
        }
    }

    public RewardItem getRewardItem() {
        return RewardItem.DEFAULT_REWARD;
    }
}
