/*
 * Singleton that loads AppLovin interstitials by taking ad unit ids one at a time from the front
 * of pendingIds. Each failure to load, whether reported by the SDK or thrown by loadAd, starts
 * another loadAd with the next id. Once the list is empty, the request goes to
 * FenvaLinManager.loadNextRewardedStandardAd. Load, open and close events reach a
 * StandardRewardListener tagged with adType. The showing flag, set on display and cleared on hide
 * or display failure, stops new loads while an ad is on screen. The shown interstitial is
 * destroyed afterwards.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.StandardRewardListener;

import common.LogHelper;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;
import com.vk.valrovia.MyApp.AppContextHolder;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.ApplovinInterstitialAdEntity;

import java.util.ArrayList;

public final class ApplovinInterstitialStandardManager {

    public Activity loadActivity;

    /**
     * Creates the single instance lazily with empty id lists. Being synchronized means concurrent
     * first calls cannot create two instances.
     */
    public static synchronized ApplovinInterstitialStandardManager getInstance() {

        if (instance == null) {
            instance = new ApplovinInterstitialStandardManager();
            instance.adIds = new ArrayList();
            instance.pendingIds = new ArrayList();
        }

        return instance;
    }

    public static ApplovinInterstitialStandardManager instance = null;
    public MaxInterstitialAd interstitialAd;
    public ArrayList adIds = null;
    /**
     * Used as a queue, consumed from index 0. Nothing in this class adds to it, so it must be
     * filled before loadAd is called.
     */
    public ArrayList pendingIds;

    /**
     * Stays true from onAdDisplayed until onAdHidden or onAdDisplayFailed. While it is true,
     * loadAd returns without doing anything as long as ids remain.
     */
    public boolean showing = false;

    public String currentAdId; //保留現在用緊邊个ad unit id
    public StandardRewardListener listener;

    /**
     * Passed to every listener call and to the handoff for the next ad, so all events carry the
     * same request type.
     */
    public String adType;

    /**
     * The empty-list check comes before the activity and showing checks. An exhausted list
     * therefore hands off to FenvaLinManager even with no activity or while an ad is showing.
     */
    public void loadAd() {

        // No ad unit ids left: hand over to the ad center
        if (CollectionUtils.isEmpty(pendingIds)) {
            FenvaLinManager.getInstance().loadNextRewardedStandardAd(adType);
            return;
        }

        if (loadActivity == null || showing) {
            return;
        }

        // For example, with pendingIds [a, b], currentAdId becomes a and the list becomes [b]. If
        // a fails, the next call takes b. If b also fails, the list is empty and the handoff
        // happens.
        currentAdId = (String) pendingIds.remove(0);
        // The previous interstitial is destroyed before being replaced, so only one instance at a
        // time holds SDK resources through this field.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new MaxInterstitialAd(currentAdId, loadActivity);

        AdLogger.log("applovin interstitial start load currentInterstitialId="
                + currentAdId + "， loadActivity = " + loadActivity.toString());

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {

                // A null ad ends the callback before any listener notification, so the listener
                // hears nothing for that load.
                if (maxAd == null) {
                    AdLogger.log("applovin interstitial onAdLoaded ad is not invalidated");
                    return;
                }

                try {
                    String networkName = maxAd.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        AdLogger.log("applovin interstitial adapter onAdLoaded getNetworkName = "
                                + networkName
                                + ", id = " + currentAdId);
                    } else {
                        AdLogger.log("applovin interstitial adapter onAdLoaded getNetworkName = null , id = "
                                + currentAdId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                StringBuilder builder = new StringBuilder("applovin interstitial onAdLoaded isTimeOut=false,currentInterstitialId=");
                LogHelper.appendAndLog(currentAdId, builder);

               // A new ApplovinInterstitialAdEntity carrying only adType is sent through
               // onRewardedAdLoaded, even though the ad is an interstitial.
               if(listener != null){
                   AdEntity entity = new ApplovinInterstitialAdEntity();
                   entity.setRewardedType(adType);
                   listener.onRewardedAdLoaded(entity);
               }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                    // Interstitial ad failed to load: try the next ad unit id

                    AdLogger.log("applovin interstitial onAdFailedToLoad isTimeOut=false,loadAdError="
                            + maxError.getMessage());

                    AdLogger.log("applovin interstitial adapter onAdLoadFailed id="
                            + currentAdId + ",error = " + maxError.toString());

                    // The next id is requested before the error is reported, so the report runs
                    // after the new load has been started or handed off.
                    loadAd();
                    AdErrorReporter.report(maxError, AppContextHolder.getInstance());
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                AdLogger.log("applovin interstitial onAdDisplayed");
                // Set before the listener is told, so a loadAd triggered from the listener during
                // display returns early while ids remain.
                showing = true;

                if(listener != null) {
                    listener.onAdOpened();
                    listener.onAdLoading();
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {

                AdLogger.log("applovin interstitial onAdHidden");
                showing = false;

                // The finished interstitial is destroyed and the field cleared, so the next loadAd
                // creates a fresh instance.
                if (interstitialAd != null) {
                    AdLogger.log("applovin interstitial onAdHidden  destroy");
                    interstitialAd.destroy();
                    interstitialAd = null;
                }

                if(listener != null) {
                    listener.onAdClosed(adType);
                }

                if(listener != null) {
                    listener.onAdFailed(0, adType);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
             AdLogger.log("applovin interstitial onAdClicked");
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                AdLogger.log("applovin interstitial onAdDisplayFailed  error = " + maxError.getMessage());
                showing = false;
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                if (listener != null) {
                    listener.onAdClosed(adType);
                }
                if (listener != null) {
                    listener.onAdFailed(0, adType);
                }
            }
        });

        // A synchronous exception from loadAd is treated like a load failure and moves on to the
        // next id.
        try {
            interstitialAd.loadAd();
        } catch (Exception e) {
            loadAd();
        }
    }
}
