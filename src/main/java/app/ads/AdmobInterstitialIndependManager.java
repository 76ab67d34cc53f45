/*
 * Runs the same id-by-id interstitial load chain as the general manager, but reports to an
 * IndependRewardListener and hands an exhausted list to FenvaLinManager's independ path. preload
 * copies adIdList into preloadIdList and calls loadNext. loadCallback then either stores the ad
 * and notifies the listener, or moves on to the next id. When the ad is dismissed or fails to
 * show, the stored ad is cleared, preload starts a new chain, and the listener is asked to refill
 * its cache for the reward type. Showing the ad only sets the showing flag; the listener gets no
 * open event from this class.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.IndependRewardListener;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.valrovia.listener.AdErrorLogBuilder;
import app.valrovia.listener.AdLogUtil;
import logging.AdLogger;
import app.worker.AdErrorReporter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobNormalInterstitialAdEntity;

import java.util.ArrayList;

/**
 * 模块：广告相关
 * 调用：对外提供预加载、结果回调等广告生命周期方法。
 */
public final class AdmobInterstitialIndependManager {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static AdmobInterstitialIndependManager instance;
    public Activity activity;
    /**
     * Loaded ad not yet shown. While it is non-null, preload returns early.
     */
    public InterstitialAd interstitialAd;
    /**
     * Ad unit ids in priority order. preload copies them, so the loads here do not remove entries
     * from this list.
     */
    public final ArrayList adIdList = new ArrayList<>();
    /**
     * Queue for the running chain, consumed from the front by loadNext.
     */
    public final ArrayList preloadIdList = new ArrayList<>();
    /**
     * Id whose load is in flight or last succeeded. In this class it appears only in log text.
     */
    public String currentInterstitialId;
    /**
     * True from onAdShowedFullScreenContent until the ad is dismissed or fails to show.
     */
    public boolean showing = false;
    public IndependRewardListener listener;
    /**
     * Given to the loaded entity, to refillCache, and to FenvaLinManager when the ids run out.
     */
    public String rewardType;
    /**
     * Set by preload and cleared when a load succeeds, the id chain runs out, the load call throws,
     * or the ad is closed.
     * preload returns early while it is set.
     */
    public boolean loadingAd = false;

    @NonNull
    public static synchronized AdmobInterstitialIndependManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialIndependManager();
        }
        return instance;
    }

    /**
     * Loads the next id from preloadIdList with loadCallback. With none left, it hands over to
     * FenvaLinManager for the next source. Exceptions from the load call are caught and printed,
     * and the loading flag is cleared.
     */
    public final void loadNext() {
        ArrayList arrayList = preloadIdList;
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + arrayList.isEmpty());
        if (!arrayList.isEmpty()) {
            try {
                // The head is taken before loading, so a failed id is not retried within the same
                // chain. With ids [a, b, c], a loads first, then b, then c.
                currentInterstitialId = (String) arrayList.remove(0);
                AdLogger.log("admob interstitial start load currentInterstitialId=" + currentInterstitialId);
                // Completion is reported on loadCallback.
                InterstitialAd.load(activity, currentInterstitialId, new AdRequest.Builder().build(), loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                loadingAd = false;
            }
        } else {
            FenvaLinManager fenvaLinManager = FenvaLinManager.getInstance();
            String rewardType = this.rewardType;
            fenvaLinManager.loadNextRewardedIndependAd(rewardType);
        }
    }

    /**
     * A single callback object serves every load. It identifies which id failed or loaded only
     * through currentInterstitialId.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
            ArrayList arrayList = preloadIdList;
            // Only the last failure clears the flag. With ids left, the chain continues and
            // preload stays blocked.
            if (arrayList.isEmpty()) {
                loadingAd = false;
            }
            Log.i("InterstitialAd", AdErrorLogBuilder.appendAdError(new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id="), currentInterstitialId, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ").append(loadAdError).toString());
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + arrayList.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + loadingAd);
            AdLogger.log("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
            // Loads the next id, or calls loadNextRewardedIndependAd when none remain.
            loadNext();
            AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
        }

        @Override
        public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + interstitialAd);
            {
                {
                    {
                        {
                            {
                                AdmobInterstitialIndependManager manager = AdmobInterstitialIndependManager.this;
                                // Keeping the ad makes preload return early until dismissal or
                                // show failure clears it.
                                manager.interstitialAd = interstitialAd;
                                // Routes this ad's full-screen events back to this manager.
                                interstitialAd.setFullScreenContentCallback(manager.fullScreenCallback);
                                AdLogger.log("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + currentInterstitialId);
                                String str = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                                // The adapter name only changes the log line. Null and empty both
                                // take the else branch.
                                if (!TextUtils.isEmpty(str)) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("admob interstitialadapter onAdLoaded getMediationAdapterClassName");
                                    builder.append(" = ");
                                    builder.append(str);
                                    builder.append(", id = ");
                                    AdLogUtil.appendAndLog(currentInterstitialId, builder);
                                } else {
                                    StringBuilder nullBuilder = new StringBuilder();
                                    nullBuilder.append("admob interstitialadapter onAdLoaded getMediationAdapterClassName");
                                    nullBuilder.append(" = null , id = ");
                                    AdLogUtil.appendAndLog(currentInterstitialId, nullBuilder);
                                }
                                if (listener != null) {
                                    // Unlike the general manager, this entity gets only the reward
                                    // type, not the ad id.
                                    AdEntity entity = new AdmobNormalInterstitialAdEntity();
                                    entity.setRewardedType(rewardType);
                                    listener.onRewardedAdLoaded(entity);
                                }
                                // Cleared after the listener call, so a preload made from inside
                                // that call returns early.
                                loadingAd = false;
                            }
                        }
                    }
                }
            }
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            AdmobInterstitialIndependManager manager = AdmobInterstitialIndependManager.this;
            manager.showing = false;
            manager.loadingAd = false;
            // The ad and the flag are cleared before preload, so preload begins a full new chain.
            manager.interstitialAd = null;
            AdmobInterstitialIndependManager.preload(manager);
            // refillCache is called after preload has already started the next chain.
            IndependRewardListener l = manager.listener;
            if (l != null) {
                l.refillCache(manager.rewardType);
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A show failure is handled exactly like a dismissal.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            // Only the flag changes; no listener call is made when the ad is shown.
            showing = true;
        }
    };

    /**
     * Starts a chain only when none is running and no ad is held. Example: with loadingAd false,
     * interstitialAd null and adIdList [p, q], preloadIdList becomes [p, q] and p loads first.
     */
    public static void preload(AdmobInterstitialIndependManager manager) {
        ArrayList arrayList = manager.preloadIdList;
        AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), manager.loadingAd);
        if (manager.loadingAd) {
            return;
        }
        AdLogger.log("InterstitialAd preload, interstitialAd = " + manager.interstitialAd);
        if (manager.interstitialAd != null) {
            AdLogger.log("admob interstitial, interstitialAd is exist");
            return;
        }
        // Set before loadNext so that a reentrant preload returns early.
        manager.loadingAd = true;
        arrayList.clear();
        ArrayList adIds = manager.adIdList;
        arrayList.addAll(adIds);
        manager.loadNext();
    }
}
