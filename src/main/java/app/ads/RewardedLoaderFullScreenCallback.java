/*
 * Full-screen event handler shared by both stored ads of an AdmobRewardedManagerSpthree. Dismissal
 * and show failure both clear rewardedAd, backupAd and the loading flag, then send onAdClosed with
 * the reward type. Showing the ad sends onAdOpened.
 */
package app.ads;

import app.fenvalin.manager.SpthreeRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedLoaderFullScreenCallback extends FullScreenContentCallback {

    public final AdmobRewardedManagerSpthree manager;

    public RewardedLoaderFullScreenCallback(AdmobRewardedManagerSpthree shell) {
        this.manager = shell;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdmobRewardedManagerSpthree owner = manager;
        // Both slots are cleared because this one callback is attached to whichever ad was shown,
        // and it gets no reference to that ad.
        owner.rewardedAd = null;
        owner.backupAd = null;
        owner.loading = false;
        Log.i("RewardedAd", "onAdClosed.");
        SpthreeRewardListener listener = owner.rewardedListener;
        if (listener != null) {
            listener.onAdClosed(owner.rewardType);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SpthreeRewardListener listener = manager.rewardedListener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
