/*
 * Loads AppLovin MAX interstitial ads by taking ad unit ids one by one from a queue and falling
 * through to the next id whenever a load fails. An empty queue hands off to FenvaLinManager's
 * loadNextRewardedSpsixAd. One shared instance keeps the queue, the current ad, its Activity and a
 * SpsixRewardListener, which is told about loads and openings. After a hide or a display failure
 * that listener is asked to refillCache and then gets onAdFailed. The showing flag blocks new
 * loads while an ad is on screen.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.FenvaLinManager;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.ApplovinInterstitialAdEntity;

import common.LogHelper;
import com.blankj.utilcode.util.CollectionUtils;
import logging.AdLogger;
import app.worker.AdErrorReporter;
import com.vk.valrovia.MyApp.AppContextHolder;

import java.util.ArrayList;

public final class InterstitialLoaderC {

    public static InterstitialLoaderC instance;
    /**
     * Left untouched by this class; loadNextAd only consumes pendingIds.
     */
    public ArrayList adUnitIds;
    /**
     * Front-consumed queue: each load attempt removes one id, so the order of the list is the
     * order of attempts.
     */
    public ArrayList pendingIds;
    public MaxInterstitialAd interstitialAd;
    public Activity activity;
    public String currentAdId;
    /**
     * Each call on it is guarded by a null check, so a missing listener reduces events to log
     * lines.
     */
    public app.fenvalin.manager.SpsixRewardListener callback;
    /**
     * True while an ad is displayed; it stops loadNextAd from swapping out the ad on screen.
     */
    public boolean showing;
    /**
     * Used for the manager fallback, the loaded entity and the refillCache and onAdFailed calls.
     */
    public String rewardedType;

    /**
     * Lazy creation under the class lock; the empty starting lists mean a fresh loader goes
     * directly to the manager fallback.
     */
    public static synchronized InterstitialLoaderC getInstance() {
        if (instance == null) {
            InterstitialLoaderC loader = new InterstitialLoaderC();
            loader.adUnitIds = new ArrayList<>();
            loader.pendingIds = new ArrayList<>();
            instance = loader;
        }
        return instance;
    }

    public void loadNextAd() {
        ArrayList ids = pendingIds;
        // Null and empty lists both count as empty here, and either one leads to the manager call.
        if (CollectionUtils.isEmpty(ids)) {
            FenvaLinManager.getInstance().loadNextRewardedSpsixAd(rewardedType);
        } else {
            // The guard runs before any id is taken, so a blocked call leaves the queue as it was;
            // a null activity would make the ad impossible to build.
            if (activity == null || showing) {
                return;
            }
            // Removes and uses the first id; with [x, y], x is loaded now and y stays queued.
            currentAdId = (String) ids.remove(0);
            // Frees the earlier ad before the field is reassigned, keeping one live ad per loader.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new MaxInterstitialAd(currentAdId, activity);
            AdLogger.log("applovin interstitial start load currentInterstitialId=" + currentAdId + "，"
                    + " loadActivity = " + activity.toString());
            // currentAdId, callback and rewardedType are looked up at event time, so they reflect
            // the latest assignments.
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // A null ad stops here before any listener notice.
                    if (ad == null) {
                        AdLogger.log("applovin interstitial onAdLoaded ad is not invalidated");
                        return;
                    }
                    // The try guards only the network-name logging; the listener notice after it
                    // still runs.
                    try {
                        String adapterClassName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(adapterClassName)) {
                            AdLogger.log("applovin interstitial adapter onAdLoaded getNetworkName = " + adapterClassName + ", id = " + currentAdId);
                        } else {
                            AdLogger.log("applovin interstitial adapter onAdLoaded getNetworkName = null , id = " + currentAdId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StringBuilder builder = new StringBuilder("applovin interstitial onAdLoaded isTimeOut=false,currentInterstitialId=");
                    LogHelper.appendAndLog(currentAdId, builder);
                    if (callback != null) {
                        // Each load makes a new entity tagged only with the rewarded type.
                        AdEntity interstitialAdEntity = new ApplovinInterstitialAdEntity();
                        interstitialAdEntity.setRewardedType(rewardedType);
                        callback.onRewardedAdLoaded(interstitialAdEntity);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    AdLogger.log("applovin interstitial onAdDisplayed");
                    showing = true;
                    if (callback != null) {
                        callback.onAdOpened();
                    }
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    AdLogger.log("applovin interstitial onAdHidden");
                    // Cleared before the listener runs, so a reload it triggers is not turned away
                    // by the showing guard.
                    showing = false;
                    // With the field nulled, the next loadNextAd skips destroying an ad that is
                    // already released.
                    if (interstitialAd != null) {
                        AdLogger.log("applovin interstitial onAdHidden  destroy");
                        interstitialAd.destroy();
                        interstitialAd = null;
                    }
                    // Instead of a close notice, the listener is asked to refillCache for this
                    // rewarded type, then gets onAdFailed with code 0.
                    if (callback != null) {
                        callback.refillCache(rewardedType);
                    }
                    if (callback != null) {
                        callback.onAdFailed(0, rewardedType);
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    AdLogger.log("applovin interstitial onAdClicked");
                }

                @Override
                public void onAdLoadFailed(String adUnit, MaxError loadAdError) {
                    //广告请求失败
                    AdLogger.log("applovin interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.getMessage());
                    // Logged while currentAdId still names the failed id, before loadNextAd
                    // replaces it.
                    AdLogger.log("applovin interstitial adapter onAdLoadFailed id=" + currentAdId + ",error = " + loadAdError.toString());
                    // Tries the next id; when every queued id fails, the queue empties and the
                    // next call reaches the manager fallback.
                    loadNextAd();
                    // Reported after the next load starts, with the application context from
                    // AppContextHolder.
                    AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    AdLogger.log("applovin interstitial onAdDisplayFailed  error = " + error.getMessage());
                    // Same steps as onAdHidden: clear showing, release the ad, then refillCache
                    // and onAdFailed.
                    showing = false;
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                        interstitialAd = null;
                    }
                    if (callback != null) {
                        callback.refillCache(rewardedType);
                    }
                    if (callback != null) {
                        callback.onAdFailed(0, rewardedType);
                    }
                }

            });

            // A throw from loadAd skips straight to the next id, without an error report.
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {
                loadNextAd();
            }
        }
    }
}
