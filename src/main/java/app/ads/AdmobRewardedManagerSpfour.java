/*
 * Process-wide singleton that loads AdMob rewarded ads from a queue of ad unit ids and passes them
 * to a listener. loadAd removes the head id and loads it; on failure it removes the next id and
 * loads it through LoadCallbackB, which stores its ad in fallbackAd, or, if no id is left, asks
 * FenvaLinManager for the next rewarded source. A loaded ad is bound to the shared
 * FullScreenCallbackB, loading is cleared, lastLoadTime is stamped and notifyLoaded informs the
 * listener. adIdQueue, context and rewardedType must be set before loadAd runs.
 */
package app.ads;

import app.valrovia.listener.AdLogUtil;
import app.valrovia.listener.AdErrorLogBuilder;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpfourRewardListener;

import app.worker.AdErrorReporter;
import app.worker.AdRequestFactory;

import app.debug.AdDebugLogger;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.ads.timing.ElapsedTimeClock;
import app.adapters2.StringConcatHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobAdEntity;

import java.util.ArrayList;

public final class AdmobRewardedManagerSpfour {
    /**
     * Created on first use by getInstance and reused afterwards.
     */
    public static AdmobRewardedManagerSpfour instance;
    public String currentAdId;
    public FullScreenCallbackB fullScreenCallback;
    /**
     * List of ad unit id strings taken from the front, one for each load attempt.
     */
    public ArrayList adIdQueue;
    /**
     * 0 until a load succeeds, after which it holds the ElapsedTimeClock time of the most recent
     * success.
     */
    public long lastLoadTime;
    public Activity activity;
    public Context context;
    public SpfourRewardListener listener;
    /**
     * Forwarded to FenvaLinManager on fallback and to the listener inside the AdmobAdEntity.
     */
    public String rewardedType;
    public ArrayList pendingList;
    /**
     * Set by the first attempt; the second attempt writes fallbackAd instead, and
     * FullScreenCallbackB clears both on dismissal.
     */
    public RewardedAd rewardedAd;
    public RewardedAd fallbackAd;
    /**
     * Reset to false by each load callback and by the full-screen dismissal.
     */
    public boolean loading;

    /**
     * synchronized ensures only one manager is created, fully initialized before being stored in
     * instance.
     */
    public static synchronized AdmobRewardedManagerSpfour getInstance() {
        if (instance == null) {
            AdmobRewardedManagerSpfour manager = new AdmobRewardedManagerSpfour();
            manager.lastLoadTime = 0L;
            manager.pendingList = new ArrayList();
            manager.adIdQueue = new ArrayList();
            manager.fullScreenCallback = new FullScreenCallbackB(manager);
            instance = manager;
        }
        return instance;
    }

    // Loads the next queued ad id; on failure one further id from the queue is tried.
    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // remove(0) throws IndexOutOfBoundsException when the queue is empty, so callers must
        // enqueue at least one id first.
        this.currentAdId = (String) this.adIdQueue.remove(0);
        AdLogUtil.appendAndLog(this.currentAdId, new StringBuilder("admob rewarded start load currentAdId="));
        AdRequest adRequest = AdRequestFactory.newAdRequest();
        // Example: queue [x, y] gives x here; x failing loads y through LoadCallbackB and empties
        // the queue; queue [x] with x failing calls FenvaLinManager instead.
        RewardedAd.load(this.context, this.currentAdId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                AdLogger.log(AdErrorLogBuilder.appendError(new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id=")
                        , AdmobRewardedManagerSpfour.this.currentAdId, ",error = ", loadAdError, "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=")
                        .append(loadAdError.toString()).toString());
                AdmobRewardedManagerSpfour.this.loading = false;
                ArrayList queue = AdmobRewardedManagerSpfour.this.adIdQueue;
                // CollectionUtils.isEmpty treats a null list the same as an empty one.
                if (CollectionUtils.isEmpty(queue)) {
                    FenvaLinManager.getInstance().loadNextRewardedSpfourAd(AdmobRewardedManagerSpfour.this.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    AdmobRewardedManagerSpfour.this.currentAdId = (String)queue.remove(0);
                    RewardedAd.load(AdmobRewardedManagerSpfour.this.context, AdmobRewardedManagerSpfour.this.currentAdId,
                            AdRequestFactory.newAdRequest(), new LoadCallbackB(AdmobRewardedManagerSpfour.this));
                }

                // Reporting happens on either branch, after the next step has been launched.
                AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
            }

            @Override
            public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                AdDebugLogger.logWithTag("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");

                AdmobRewardedManagerSpfour.this.rewardedAd = rewardedAd;
                // The callback is bound before notifying, so show and dismiss events reach this
                // manager.
                AdmobRewardedManagerSpfour.this.rewardedAd.setFullScreenContentCallback(AdmobRewardedManagerSpfour.this.fullScreenCallback);
                String s = AdmobRewardedManagerSpfour.this.rewardedAd.getResponseInfo().getMediationAdapterClassName();
                // A null or empty adapter name is logged as null.
                if (!TextUtils.isEmpty(s)) {
                    AdLogUtil.appendAndLog(AdmobRewardedManagerSpfour.this.currentAdId, StringConcatHelper.concat3("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ", s, ", id = "));
                } else {
                    AdLogUtil.appendAndLog(AdmobRewardedManagerSpfour.this.currentAdId, new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = "));
                }
                AdLogUtil.appendAndLog(AdmobRewardedManagerSpfour.this.currentAdId, new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="));
                AdmobRewardedManagerSpfour.this.loading = false;
                AdmobRewardedManagerSpfour.this.lastLoadTime = ElapsedTimeClock.currentTime();
                AdmobRewardedManagerSpfour.this.notifyLoaded();
                AppContextHolder.getContext();
            }
        });
    }

    /**
     * Called from both the first-attempt and second-attempt success paths; it does nothing without
     * a listener and builds a new entity carrying rewardedType on each call.
     */
    public final void notifyLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (this.listener != null) {
            AdEntity adEntity = new AdmobAdEntity();
            adEntity.setRewardedType(AdmobRewardedManagerSpfour.this.rewardedType);
            this.listener.onRewardedAdLoaded(adEntity);
        }
    }

}
