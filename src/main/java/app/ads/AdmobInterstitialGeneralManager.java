/*
 * Keeps one interstitial ad loaded through the Google Mobile Ads SDK by trying a list of ad unit
 * ids in order, and reports each step to a GeneralRewardListener. preload copies adIdList into
 * preloadIdList and calls loadNext, which takes the head id and loads it with loadCallback. A
 * failed load moves on to the next id, and once the list is empty the request passes to
 * FenvaLinManager. A successful load stores the ad, attaches fullScreenCallback and tells the
 * listener. When the ad is dismissed or fails to show, the stored ad is cleared and preload starts
 * a new chain. activity is the context passed to every load call, so it needs to be set before
 * preload.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.GeneralRewardListener;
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
public final class AdmobInterstitialGeneralManager {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static AdmobInterstitialGeneralManager instance;
    public Activity activity;
    /**
     * The loaded ad waiting to be shown. While it is non-null, preload returns early. The
     * full-screen callback clears it on dismissal or show failure.
     */
    public InterstitialAd interstitialAd;
    /**
     * Ad unit ids in priority order. preload only copies them, so the loads in this class never
     * remove entries from this list.
     */
    public final ArrayList adIdList = new ArrayList<>();
    /**
     * Working queue for the current chain, consumed from the front by loadNext. Example: with ids
     * [a, b], the first load uses a. If a fails, b loads. If b also fails, the list is empty and
     * the request reaches FenvaLinManager.
     */
    public final ArrayList preloadIdList = new ArrayList<>();
    /**
     * Id of the load in flight or of the last ad loaded. It is used in log lines and in the entity
     * handed to the listener.
     */
    public String currentInterstitialId;
    /**
     * True from onAdShowedFullScreenContent until the ad is dismissed or fails to show.
     */
    public boolean showing = false;
    public GeneralRewardListener listener;
    /**
     * Passed unchanged to the listener callbacks and to FenvaLinManager when the id list runs out.
     */
    public String rewardType;
    /**
     * Stops preload from starting a second chain while one is running. It is cleared on a
     * successful load, on a failed load with no ids left, when the load call throws, and on
     * dismissal.
     */
    public boolean loadingAd = false;

    @NonNull
    public static synchronized AdmobInterstitialGeneralManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialGeneralManager();
        }
        return instance;
    }

    /**
     * Loads the next id from preloadIdList with loadCallback. With none left, it defers to
     * FenvaLinManager.loadNextRewardedAd. Exceptions from the load call are caught and printed.
     */
    public final void loadNext() {
        ArrayList arrayList = preloadIdList;
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + arrayList.isEmpty());
        if (!arrayList.isEmpty()) {
            try {
                // The head is removed before loading, so each id is tried at most once per chain.
                currentInterstitialId = (String) arrayList.remove(0);
                AdLogger.log("admob interstitial start load currentInterstitialId=" + currentInterstitialId);
                // The result arrives later on loadCallback. That callback either keeps the ad or
                // calls loadNext again.
                InterstitialAd.load(activity, currentInterstitialId, new AdRequest.Builder().build(), loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the flag here lets a later preload start a new chain instead of
                // returning early.
                loadingAd = false;
            }
        } else {
            FenvaLinManager.getInstance().loadNextRewardedAd(rewardType);
        }
    }

    /**
     * A single callback object serves every load in the chain. It knows which id a result belongs
     * to only through currentInterstitialId, which is set just before each load call.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
            ArrayList arrayList = preloadIdList;
            // Only a failure on the last id clears the flag. With ids left, the flag stays set
            // while loadNext tries the next one.
            if (arrayList.isEmpty()) {
                loadingAd = false;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("admob interstitial adapter onAdFailedToLoad getMediationAdapterClassName");
            sb.append(" = null , id=");
            Log.i("InterstitialAd", AdErrorLogBuilder.appendAdError(sb, currentInterstitialId, ",error = ", loadAdError,
                    "onAdFailedToLoad, loadAdError = ").append(loadAdError).toString());
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + arrayList.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + loadingAd);
            AdLogger.log("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
            loadNext();
            // The error is reported whichever branch loadNext took.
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
                                {
                                    AdmobInterstitialGeneralManager manager = AdmobInterstitialGeneralManager.this;
                                    // Storing the ad makes preload return early until dismissal or
                                    // show failure clears it.
                                    manager.interstitialAd = interstitialAd;
                                    // Attaching the callback here routes this ad's show, dismiss
                                    // and show-failure events back to this manager.
                                    interstitialAd.setFullScreenContentCallback(manager.fullScreenCallback);
                                    AdLogger.log("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + currentInterstitialId);
                                    String str = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                                    // The adapter class name is only logged. TextUtils.isEmpty
                                    // treats null and empty alike, so both take the null branch.
                                    if (!TextUtils.isEmpty(str)) {
                                        StringBuilder builder = new StringBuilder();
                                        builder.append("admob interstitial adapter onAdLoaded getMediationAdapterClassName");
                                        builder.append(" = ");
                                        builder.append(str);
                                        builder.append(", id = ");
                                        AdLogUtil.appendAndLog(currentInterstitialId, builder);
                                    } else {
                                        StringBuilder nullBuilder = new StringBuilder();
                                        nullBuilder.append("admob interstitial adapter onAdLoaded getMediationAdapterClassName");
                                        nullBuilder.append(" = null , id = ");
                                        AdLogUtil.appendAndLog(currentInterstitialId, nullBuilder);
                                    }
                                    if (listener != null) {
                                        // The entity carries both the ad id and the reward type of
                                        // this load.
                                        AdEntity entity = new AdmobNormalInterstitialAdEntity();
                                        entity.setAdId(currentInterstitialId);
                                        entity.setRewardedType(rewardType);
                                        StringBuilder typeBuilder = new StringBuilder();
                                        typeBuilder.append("admob interstitial onAdLoaded onRewardedAdLoaded rewardedType");
                                        typeBuilder.append(" = ");
                                        AdLogUtil.appendAndLog(rewardType, typeBuilder);
                                        listener.onRewardedAdLoaded(entity);
                                    }
                                    // The flag is cleared only after the listener call. A preload
                                    // made from inside onRewardedAdLoaded therefore still returns
                                    // early.
                                    loadingAd = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Attached to each loaded ad in onAdLoaded.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            AdmobInterstitialGeneralManager manager = AdmobInterstitialGeneralManager.this;
            manager.showing = false;
            manager.loadingAd = false;
            // The ad and the flag are cleared before preload, so preload starts a fresh chain from
            // the full adIdList instead of returning early.
            manager.interstitialAd = null;
            AdmobInterstitialGeneralManager.preload(manager);
            // After the reload starts, the listener receives onAdClosed and then onAdFailed with 0
            // and the reward type.
            GeneralRewardListener h = manager.listener;
            if (h != null) {
                h.onAdClosed(manager.rewardType);
            }
            GeneralRewardListener rewardListener = manager.listener;
            if (rewardListener != null) {
                rewardListener.onAdFailed(0, manager.rewardType);
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A show failure takes the same path as a dismissal: the state is reset, a new preload
            // starts, and both listener calls are made.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            AdmobInterstitialGeneralManager manager = AdmobInterstitialGeneralManager.this;
            // Marks the ad as on screen, then sends the listener onAdLoading followed by
            // onAdOpened.
            manager.showing = true;
            GeneralRewardListener o = manager.listener;
            if (o != null) {
                o.onAdLoading();
            }
            GeneralRewardListener openListener = manager.listener;
            if (openListener != null) {
                openListener.onAdOpened();
            }
        }
    };

    /**
     * Starts a new load chain unless one is already running or an ad is already held. Example:
     * with loadingAd false, interstitialAd null and adIdList [x, y], preloadIdList becomes [x, y]
     * and loadNext loads x.
     */
    public static void preload(AdmobInterstitialGeneralManager manager) {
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
        // Set before loadNext so that the callbacks and any nested preload see a chain in
        // progress.
        manager.loadingAd = true;
        // Clearing first drops ids left over from an earlier chain, so the copy starts from the
        // full list.
        arrayList.clear();
        ArrayList adIds = manager.adIdList;
        arrayList.addAll(adIds);
        manager.loadNext();
    }
}
