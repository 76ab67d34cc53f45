/*
 * Handles the second load attempt started by the Spfour manager after its first id fails. A
 * success puts the ad in fallbackAd without touching rewardedAd, binds the shared full-screen
 * callback, stamps lastLoadTime and notifies the listener. A failure either asks FenvaLinManager
 * for the next rewarded source when the id queue is empty, or calls the listener's onAdDismissed
 * when ids remain, and in that case loads none of them. The error is reported either way.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpfourRewardListener;

import app.worker.AdErrorReporter;

import com.blankj.utilcode.util.CollectionUtils;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.ads.timing.ElapsedTimeClock;
import app.debug.AdDebugLogger;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class LoadCallbackB extends RewardedAdLoadCallback {
    public final AdmobRewardedManagerSpfour owner;

    public LoadCallbackB(AdmobRewardedManagerSpfour manager) {
        this.owner = manager;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + adError);
        this.owner.loading = false;
        // Example: queue [x, y, z], x fails and y loads here; y failing leaves [z], so
        // onAdDismissed runs and z is not tried; with queue [x, y], the queue is empty and
        // FenvaLinManager is called.
        if (CollectionUtils.isEmpty(this.owner.adIdQueue)) {
            FenvaLinManager.getInstance().loadNextRewardedSpfourAd(this.owner.rewardedType);
        } else {
            Log.i("RewardedAd", "onAdFailedToLoad.");
            SpfourRewardListener listener = this.owner.listener;
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
        // Reporting follows whichever branch was taken.
        AdErrorReporter.report(adError, AppContextHolder.getContext());
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        AdDebugLogger.logWithTag("loadAd2, onAdLoaded = ", ad, "RewardedAd");
        this.owner.fallbackAd = ad;
        // Bound before notifying, so this ad's show and dismiss events reach FullScreenCallbackB.
        this.owner.fallbackAd.setFullScreenContentCallback(this.owner.fullScreenCallback);
        this.owner.loading = false;
        this.owner.lastLoadTime = ElapsedTimeClock.currentTime();
        this.owner.notifyLoaded();
        AppContextHolder.getContext();
    }
}
