/*
 * Lazily created singleton that loads AdMob rewarded ads by taking ids from the front of
 * loadIdList. A successful first load goes into rewardedAd, gets the shared full-screen callback
 * and is announced to the registered SpsixRewardListener. A failure either loads one more id
 * through RewardedFallbackLoadListener or, with the list empty, hands off to FenvaLinManager.
 * Callers set context, listener and rewardedType and fill loadIdList before calling loadAd. The
 * load callbacks write back into loading, lastLoadTime and the two ad slots.
 */
package app.ads;

import app.fenvalin.manager.SpsixRewardListener;
import app.valrovia.listener.AdErrorLogBuilder;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;
import app.worker.AdRequestFactory;
import app.debug.AdDebugLogger;
import app.ads.timing.ElapsedTimeClock;
import app.adapters2.StringConcatHelper;
import app.fenvalin.manager.FenvaLinManager;
import com.blankj.utilcode.util.CollectionUtils;
import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdmobAdEntity;

import java.util.ArrayList;

public final class AdmobRewardedManagerSpsix {
    public static AdmobRewardedManagerSpsix instance;
    /**
     * Holds the ad from loadAd's own callback; the fallback load stores its ad in preloadedAd
     * instead, and a dismissal clears both.
     */
    public RewardedAd rewardedAd;
    public RewardedAd preloadedAd;
    public boolean loading;
    /**
     * ElapsedTimeClock reading at the last successful load from either path; 0 until the first
     * one.
     */
    public long lastLoadTime;
    public ArrayList adIdQueue;
    /**
     * Ids still to try, consumed from index 0; each loadAd call and each fallback removes exactly
     * one.
     */
    public ArrayList loadIdList;
    /**
     * One callback instance is shared by both ad slots and created together with the singleton.
     */
    public SpsixRewardedFullScreenCallback fullScreenCallback;
    public String currentAdId;
    public String rewardedType;
    public Context context;
    public SpsixRewardListener listener;
    public Activity activity;

    public AdmobRewardedManagerSpsix() {
    }

    /**
     * Synchronized so that only one instance is created; the lists and the callback are set up on
     * first creation only.
     */
    public static synchronized AdmobRewardedManagerSpsix getInstance() {
        if (instance == null) {
            instance = new AdmobRewardedManagerSpsix();
            instance.lastLoadTime = 0;
            instance.adIdQueue = new ArrayList();
            instance.loadIdList = new ArrayList();
            instance.fullScreenCallback = new SpsixRewardedFullScreenCallback(instance);
        }
        return instance;
    }

    public void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // The id is removed before it is tried, so it is not retried unless the caller refills the
        // list; an empty list makes remove(0) throw IndexOutOfBoundsException.
        currentAdId = (String) loadIdList.remove(0);
        StringBuilder sb = new StringBuilder();
        sb.append("admob rewarded start load currentAdId=");
        AdLogUtil.appendAndLog(currentAdId, sb);
        AdRequest request = AdRequestFactory.create();
        RewardedAd.load(context, currentAdId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                AdDebugLogger.log("loadAd1, onAdLoaded = ", ad, "RewardedAd");
                rewardedAd = ad;
                // On dismiss, the shared callback clears both slots and asks the listener to
                // refill.
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                ResponseInfo responseInfo = ad.getResponseInfo();
                String mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
                if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                    AdLogUtil.appendAndLog(currentAdId, StringConcatHelper.concat3("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ", mediationAdapterClassName, ", id = "));
                } else {
                    AdLogUtil.appendAndLog(currentAdId, new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = "));
                }
                AdLogUtil.appendAndLog(currentAdId, new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="));
                loading = false;
                lastLoadTime = ElapsedTimeClock.currentTime();
                notifyAdLoaded();
                AppContextHolder.getContext();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + error);
                StringBuilder sb = new StringBuilder();
                sb.append("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id=");
                AdLogger.log(AdErrorLogBuilder.build(sb, currentAdId, ",error = ", error, "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(error.toString()).toString());
                loading = false;
                // An empty list hands over to FenvaLinManager for the next rewarded source.
                // Otherwise exactly one more id is loaded through RewardedFallbackLoadListener,
                // which does not continue down the list.
                if (CollectionUtils.isEmpty(loadIdList)) {
                    FenvaLinManager.getInstance().loadNextRewardedSpsixAd(rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // Example: with [A, B, C] and A failing, B is loaded here and C stays in the
                    // list; if B also fails, the fallback listener sees a non-empty list and
                    // reports a dismissal instead of loading C.
                    currentAdId = (String) loadIdList.remove(0);
                    RewardedAd.load(context, currentAdId, AdRequestFactory.create(), new RewardedFallbackLoadListener(AdmobRewardedManagerSpsix.this));
                }
                Context context = AppContextHolder.getContext();
                // The error is reported after either branch above has run.
                AdErrorReporter.report(error, context);
            }
        });
    }

    /**
     * Only the rewarded type is passed, in a new AdmobAdEntity, and the ad itself is not; with no
     * listener set nothing happens.
     */
    public void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        SpsixRewardListener listener = this.listener;
        if (listener != null) {
            AdmobAdEntity entity = new AdmobAdEntity();
            entity.setRewardedType(this.rewardedType);
            listener.onRewardedAdLoaded(entity);
        }
    }
}
