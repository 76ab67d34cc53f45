/*
 * Resets AdmobRewardedManagerSolid once its ad is dismissed or fails to show: both ad slots go
 * null, loading goes false, and the SolidRewardListener gets refillCache with rewardedType. When
 * the ad appears, it only calls onAdOpened, since this manager has no showing flag to update.
 */
package app.ads;

import app.fenvalin.manager.SolidRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class LoaderFullScreenCallback extends FullScreenContentCallback {

    public final AdmobRewardedManagerSolid manager;

    public LoaderFullScreenCallback(AdmobRewardedManagerSolid admobRewardedManagerSolid) {
        this.manager = admobRewardedManagerSolid;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both slots are cleared because this one instance serves every ad the manager loads.
        manager.currentAd = null;
        manager.nextAd = null;
        manager.loading = false;
        Log.i("RewardedAd", "onAdClosed.");
        SolidRewardListener solidRewardListener = manager.listener;
        if (solidRewardListener != null) {
            solidRewardListener.refillCache(manager.rewardedType);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Handled as a dismissal, so refillCache also runs when the ad never appeared.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        SolidRewardListener solidRewardListener = manager.listener;
        if (solidRewardListener != null) {
            solidRewardListener.onAdOpened();
        }
    }
}
