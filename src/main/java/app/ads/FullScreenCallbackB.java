/*
 * Forwards full-screen events of the Spfour manager's rewarded ads to its listener. On dismissal
 * it clears both stored ads and the loading flag, then calls onAdClosed with rewardedType; a
 * failed show takes the same path, and a shown ad triggers onAdOpened. The listener is read from
 * the manager each time an event fires.
 */
package app.ads;

import app.fenvalin.manager.SpfourRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackB extends FullScreenContentCallback {
    public final AdmobRewardedManagerSpfour owner;

    public FullScreenCallbackB(AdmobRewardedManagerSpfour manager) {
        this.owner = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Shared by rewardedAd and fallbackAd, so both slots are emptied no matter which ad was
        // displayed.
        this.owner.rewardedAd = null;
        this.owner.fallbackAd = null;
        this.owner.loading = false;
        Log.i("RewardedAd", "onAdClosed.");
        SpfourRewardListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdClosed(this.owner.rewardedType);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Treating a show failure as a dismissal clears the ads and still notifies onAdClosed.
        this.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        SpfourRewardListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
