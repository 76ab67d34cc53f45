/*
 * Full-screen event handler for ads of an AdmobRewardedManagerSptwo. Dismissal and show failure
 * both clear rewardedAd, backupAd and the loading flag, then send onAdClosed with the reward type.
 * Showing the ad sends onAdOpened to the listener.
 */
package app.ads;

import app.fenvalin.manager.SptwoRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedManagerFullScreenCallback extends FullScreenContentCallback {

    public final AdmobRewardedManagerSptwo manager;

    public RewardedManagerFullScreenCallback(AdmobRewardedManagerSptwo shell) {
        this.manager = shell;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdmobRewardedManagerSptwo owner = manager;
        // Both slots are cleared because the callback is not told which ad closed.
        owner.rewardedAd = null;
        owner.backupAd = null;
        owner.loading = false;
        Log.i("RewardedAd", "onAdClosed.");
        SptwoRewardListener listener = owner.rewardedListener;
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
        SptwoRewardListener listener = manager.rewardedListener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
