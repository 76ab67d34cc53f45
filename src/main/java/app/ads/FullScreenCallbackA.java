/*
 * Forwards full-screen events of the Spfive manager's rewarded ads to its listener. On dismissal
 * it clears both stored ads and the loading flag, then calls refillCache with the manager's
 * rewardedType; a failed show runs the same path, and a shown ad triggers onAdOpened. The listener
 * is read from the manager each time an event fires.
 */
package app.ads;

import app.fenvalin.manager.SpfiveRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackA extends FullScreenContentCallback {
    public final AdmobRewardedManagerSpfive owner;

    public FullScreenCallbackA(AdmobRewardedManagerSpfive manager) {
        this.owner = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The same callback instance is attached to both rewardedAd and fallbackAd, so whichever
        // ad was shown, both slots are emptied.
        this.owner.rewardedAd = null;
        this.owner.fallbackAd = null;
        this.owner.loading = false;
        Log.i("RewardedAd", "onAdClosed.");
        SpfiveRewardListener listener = this.owner.listener;
        if (listener != null) {
            listener.refillCache(this.owner.rewardedType);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A show failure is handled exactly like a dismissal, so the stored ads are cleared and
        // refillCache is called.
        this.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        SpfiveRewardListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
