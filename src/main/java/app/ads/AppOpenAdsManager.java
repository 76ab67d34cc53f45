/*
 * Runs app open ads as a chain. fetchAd takes the next id and retries on every load failure until
 * the id list is empty, and then FenvaLinManager's interstitial chain takes over. A loaded ad
 * stays usable for four hours. Before anything is shown over currentActivity, showAdIfAvailable
 * checks the shared FenvaLinManager flags. AppOpenFullScreenCallback resets state and fetches
 * again after each dismissal. init must run first so that application, activity and the id list
 * are set.
 */
package app.ads;

import com.blankj.utilcode.util.CollectionUtils;
import logging.AdLogger;
import app.fenvalin.manager.FenvaLinManager;
import app.ads.base.AppOpenAdsCallback;
import app.ads.timing.ElapsedTimeClock;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdRequestFactory;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.FenvaLinDataEntity;

import java.util.ArrayList;

/**
 * Singleton that loads and shows app open ads. It tries ids from loadIdList one at a time and
 * hands over to FenvaLinManager's interstitial chain when the list is empty.
 */
public final class AppOpenAdsManager {
    public interface AppOpenCallback {
        // Marker type; implementations are cast to AppOpenAdsCallback
    }

    public static AppOpenAdsManager instance;
    public Activity currentActivity;
    public Application application;
    /**
     * Ids left to try, consumed from index 0 by fetchAd and refilled only by init.
     */
    public final ArrayList loadIdList;
    public final ArrayList pendingIds;
    /**
     * Main-thread handler whose pending callbacks are all removed whenever showing is given up.
     */
    public final Handler mainHandler;
    /**
     * Static, so one value is shared by every instance. AppOpenFullScreenCallback sets it true
     * when an ad appears and false on dismissal or show failure.
     */
    public static boolean isShowingAd = false;
    public AppOpenCallback callback;
    public AppOpenAd appOpenAd;
    /**
     * Gate for showing. Only init sets it true. It is set false when the id list runs out, and
     * also when a registered callback is told the result after a dismissal or a missing activity.
     */
    public boolean isCanShowAd;
    /**
     * ElapsedTimeClock reading at the last successful load, compared against the four-hour limit
     * in isAdAvailable2.
     */
    public long loadTime;
    /**
     * Wall-clock time of the last fetchAd call that got past the 200 ms throttle.
     */
    public long lastFetchTime;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public String currentAdId;

    public AppOpenAdsManager() {
        this.appOpenAd = null;
        this.loadTime = 0;
        this.currentActivity = null;
        this.pendingIds = new ArrayList();
        this.loadIdList = new ArrayList();
        this.isCanShowAd = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The method and the inner block both lock the class object; Java monitors are re-entrant, so
     * the nested lock does not deadlock.
     */
    public static synchronized AppOpenAdsManager getInstance() {
        AppOpenAdsManager appOpenAdsManager;
        synchronized (AppOpenAdsManager.class) {
            if (instance == null) {
                instance = new AppOpenAdsManager();
            }
            appOpenAdsManager = instance;
        }
        return appOpenAdsManager;
    }

    /**
     * Readies the manager for the splash: the application loads the ads, activity shows them, and
     * loadIdList is refilled with the configured open-ad ids in order, so showing is allowed again.
     */
    public void init(Application application, Activity activity) {
        this.application = application;
        this.currentActivity = activity;
        // Clearing first means a repeated init does not append duplicate ids.
        this.loadIdList.clear();
        FenvaLinDataEntity config = FenvaLinManager.getInstance().adConfig;
        if (config != null && config.getOpenads() != null) {
            for (AdEntity entity : config.getOpenads()) {
                this.loadIdList.add(entity.getAdId());
            }
        }
        this.isCanShowAd = true;
    }

    public void setCallback(AppOpenCallback callback) {
        this.callback = callback;
    }

    /**
     * isNeedShow is carried through every retry and handoff, so a fetch started in order to show
     * keeps trying to show whichever ad loads.
     */
    public void fetchAd(final boolean isNeedShow) {
        if (CollectionUtils.isEmpty(this.loadIdList)) {
            AdLogger.log("fenvalin  AppOpenAdsManager fetchAd loadIdList empty, restart load ad with isNeedShow=" + isNeedShow);
            // Pending handler work is dropped and showing is disabled before the handoff, so no
            // app open ad can show from here until init runs again.
            this.mainHandler.removeCallbacksAndMessages(null);
            this.isCanShowAd = false;  
            FenvaLinManager.getInstance().loadNextInterstitialAd(isNeedShow);
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Calls less than 200 ms apart skip the app open path. For example, a fetch at t=1000
        // followed by one at t=1150 hands the second call to the interstitial chain, removes no id
        // and leaves lastFetchTime unchanged.
        if (currentTime - this.lastFetchTime < 200L) {
            AdLogger.log("fenvalin  AppOpenAdsManager fetchAd frequent return");

            FenvaLinManager.getInstance().loadNextInterstitialAd(isNeedShow);
            return;
        }
        this.lastFetchTime = System.currentTimeMillis();

        AdLogger.log("fenvalin  AppOpenAdsManager fetchAd start isNeedShow = " + isNeedShow);
        // An ad that is still fresh is reused instead of loading another; when isNeedShow is false
        // it is kept for a later show.
        if (isAdAvailable2()) {
            AdLogger.log("fenvalin  AppOpenAdsManager fetchAd start isAdAvailable = true, isNeedShow=" + isNeedShow);
            if (isNeedShow) {
                showAdIfAvailable(true);
            }
            return;
        }

        // Removing the id before loading means the failure callback's recursive fetchAd moves on
        // to the next id rather than repeating this one.
        this.currentAdId = (String) this.loadIdList.remove(0);
        AdLogger.log("fenvalin  AppOpenAdsManager fetchAd appOpenId = " + currentAdId + ", after remove, loadIdList size=" + this.loadIdList.size());
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = ElapsedTimeClock.currentTime();
                AdLogUtil.appendAndLog(new StringBuilder("fenvalin  AppOpenAdsManager fetchAd onAdLoaded isNeedShow=").append(isNeedShow).append(", isShowingAd="), isShowingAd);
                // The ad is shown at once only when showing was requested and no ad is already on
                // screen; otherwise it waits in appOpenAd.
                if (isNeedShow && !isShowingAd) {
                    showAdIfAvailable(true);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdLogger.log("fenvalin  AppOpenAdsManager fetchAd onAdFailedToLoad id = " + currentAdId + " error = " + loadAdError.getMessage());
                // Recursing tries the next id. If the failure arrives within 200 ms of this fetch,
                // the throttle sends the retry to the interstitial chain instead.
                fetchAd(isNeedShow);
            }
        };
        AdRequest request = AdRequestFactory.create();
        // An exception from load is logged and not rethrown, so no load callback runs for this id.
        try {
            AppOpenAd.load(application, currentAdId, request, loadCallback);
        } catch (Exception e) {
            AdLogger.log("!!!!!!! fenvalin  AppOpenAdsManager fetchAd CRASH!!!! appOpenId = " + currentAdId);
            e.printStackTrace();
        }
    }

    public boolean isAdAvailable2() {
        // Fresh means loaded less than 14,400,000 ms (4 hours) ago; an ad loaded at clock time 0
        // counts as available through 14,399,999.
        return appOpenAd != null && ElapsedTimeClock.currentTime() - loadTime < 14400000L;
    }

    /**
     * isFromLoad marks a call made from a load result. Only calls not from a load start a new
     * fetch when no ad is ready, which keeps a load callback from looping back into fetching.
     */
    public void showAdIfAvailable(boolean isFromLoad) {
        boolean isInMain = FenvaLinManager.getInstance().isInMain;
        AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable start isShowingAd=" + isShowingAd
                + ", isAdAvailable()=" + isAdAvailable2()
                + ", isCanShowAd=" + this.isCanShowAd
                + ", isInMain=" + isInMain);
        // The checks run in order: gate, isInMain, hot start already shown, then availability.
        // Only a closed gate hands off to the interstitial chain; the other failed checks just
        // return.
        if (!this.isCanShowAd) {
            AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable, FAILED isCanShowAd=" + this.isCanShowAd);

            FenvaLinManager.getInstance().loadNextInterstitialAd(true);
            return;
        }
        if (isInMain) {
            AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable, FAILED isInMain=true");
            return;
        }
        if (FenvaLinManager.getInstance().isHotIn && FenvaLinManager.getInstance().isHotInAdShown) {
            AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable, FAILED hot in and already showed");
            return;
        }
        if (!isShowingAd && isAdAvailable2()) {
            AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this);
            this.appOpenAd.setFullScreenContentCallback(callback);
            if (this.currentActivity != null) {
                // An open ad already on screen wins. The flag is set before show, so a second
                // caller is turned away here.
                if (FenvaLinManager.getInstance().isOpenAdShowing) {
                    AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable, FAILED, isOpenAdShowing=true");
                    return;
                }
                FenvaLinManager.getInstance().setOpenAdShowing(true);
                // Marking the hot start as shown makes later calls in the same hot start return at
                // the check above.
                if (FenvaLinManager.getInstance().isHotIn) {
                    FenvaLinManager.getInstance().setHotInAdShown(true);
                }
                AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable, show AppOpenAd SUCCESS");
                this.appOpenAd.show(this.currentActivity);
                return;
            }
            AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable FAILED, currentActivity is null");
            // Without an activity, a registered callback gets false and showing is disabled; with
            // no callback the call simply ends.
            AppOpenCallback appOpenCallback = this.callback;
            if (appOpenCallback != null) {
                this.isCanShowAd = false;
                this.mainHandler.removeCallbacksAndMessages(null);
                ((AppOpenAdsCallback) appOpenCallback).onHotStartAdResult(false);
                return;
            }
            return;
        }
        // Reached when no ad is fresh or one is already showing. Only a call that did not come
        // from a load starts a fetch, and that fetch shows its ad on success.
        if (!isFromLoad) {
            AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable isFromLoad  false");

            fetchAd(true);
            return;
        }
        AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable isFromLoad  true");
    }

}
