/*
 * Full-screen callback for ads of an AdmobRewardedManagerIndepend: a dismissal or a failed show
 * empties both ad slots, clears the loading flag and asks the listener to refill the cache for
 * rewardedType.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final AdmobRewardedManagerIndepend manager;

    public RewardedFullScreenCallback(AdmobRewardedManagerIndepend admobRewardedManagerIndepend) {
        this.manager = admobRewardedManagerIndepend;
    }


    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show runs the same cleanup as a close, so the listener is asked to refill in
        // both cases.
        onAdDismissedFullScreenContent();
    }

    public void onAdShowedFullScreenContent()
    {
    }

    public void onAdDismissedFullScreenContent()
    {
        // Both slots are cleared whichever one held the shown ad, so the next show needs a new
        // load.
        this.manager.loadedAd = null;
        this.manager.backupAd = null;
        this.manager.isLoadingAd = false;
        Log.i("RewardedAd", "onAdClosed.");
        if (this.manager.listener != null)
            this.manager.listener.refillCache(this.manager.rewardedType);

    }
}
