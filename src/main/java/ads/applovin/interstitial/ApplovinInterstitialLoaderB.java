/*
 * Loads AppLovin MAX interstitials for an IndependRewardListener, taking ad unit ids from the
 * front of pendingIds and retrying with the next id on each load failure. Once the queue is empty
 * it calls FenvaLinManager.loadNextRewardedIndependAd. Callers fill activity, listener,
 * rewardedType and the id lists on the getInstance singleton first. LoaderReloadTask restores
 * pendingIds from allIds and restarts loading. Closing an ad, or failing to display it, destroys
 * the ad, clears isShowing and asks the listener to refillCache. Opening an ad only sets
 * isShowing.
 */
package ads.applovin.interstitial;

import app.valrovia.listener.AdLogUtil;
import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.IndependRewardListener;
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

/**
 * Applovin插屏广告加载B
 */
public final class ApplovinInterstitialLoaderB {

    public static ApplovinInterstitialLoaderB instance;

    //广告回调listener
    public IndependRewardListener listener;

    //广告类型
    public String rewardedType;

    //是否正在展示
    public boolean isShowing;

    //activity
    public Activity activity;

    //当前的Applovin插屏广告
    public MaxInterstitialAd interstitialAd;

    //当前正在加载的广告id
    public String currentAdId;

    //所有的广告id
    public ArrayList allIds;

    //所有待加载的广告id
    public ArrayList pendingIds;

    /**
     * Synchronized lazy creation. Both lists start empty, so until they are filled, loadNextAd
     * goes straight to the FenvaLinManager hand-off.
     */
    public static synchronized ApplovinInterstitialLoaderB getInstance(){
        if(instance == null){
            ApplovinInterstitialLoaderB holder = new ApplovinInterstitialLoaderB();
            holder.allIds = new ArrayList<>();
            holder.pendingIds = new ArrayList<>();
            instance = holder;
        }

        return instance;
    }

    public final void loadNextAd() {
        //待加载的id已用完，交给AdCenterManager处理
        if (CollectionUtils.isEmpty(pendingIds)) {
            // This check comes before the activity and showing guards. A null or exhausted queue
            // therefore hands off even when no activity is set or an ad is on screen.
            FenvaLinManager.getInstance().loadNextRewardedIndependAd(rewardedType);
            return;
        }

        //activity为空，直接返回
        if (activity == null) {
            // Returning here, or at the showing guard, leaves pendingIds intact, so the same id is
            // tried on the next call.
            return;
        }

        //如果广告正在展示，不进行操作
        if (isShowing) {
            return;
        }

        //下一个要加载的广告id
        currentAdId = (String) pendingIds.remove(0);

        //生成MaxInterstitialAd
        if (interstitialAd != null) {
            // The earlier ad object is destroyed before the field is replaced, so the loader keeps
            // a single MaxInterstitialAd.
            interstitialAd.destroy();
        }
        // Example: with pendingIds [x, y], x is loaded. A failure of x re-enters and loads y. A
        // failure of y finds the list empty and hands off. Every element must be a String for the
        // cast above.
        interstitialAd = new MaxInterstitialAd(currentAdId, activity);

        AdLogger.log("applovin interstitial start load currentInterstitialId="
                + currentAdId + "， loadActivity = " + activity.toString());

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            //点击回调
            public void onAdClicked(MaxAd ad) {
                AdLogger.log("applovin interstitial onAdClicked");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // A null ad stops the callback, so the listener is not told about this load.
                if(ad == null){
                    AdLogger.log("applovin interstitial onAdLoaded ad is not invalidated");
                    return;
                }

                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        AdLogger.log("applovin interstitial adapter onAdLoaded getNetworkName = "
                                + networkName
                                + ", id = "
                                + currentAdId);
                    } else {
                        AdLogger.log("applovin interstitial adapter onAdLoaded getNetworkName = null , id = " + currentAdId);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                StringBuilder builder = new StringBuilder("applovin interstitial onAdLoaded isTimeOut=false,currentInterstitialId=");
                AdLogUtil.appendAndLog(currentAdId, builder);

                // The entity here carries rewardedType but no ad id.
                if (listener != null) {
                    //回调加载成功的广告实体
                    AdEntity interstitialAdEntity = new ApplovinInterstitialAdEntity();
                    interstitialAdEntity.setRewardedType(rewardedType);
                    listener.onRewardedAdLoaded(interstitialAdEntity);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                AdLogger.log("applovin interstitial onAdHidden");
                // The flag and the ad are reset before refillCache, so a loadNextAd reached from
                // there passes the showing guard and creates a new ad.
                isShowing = false;
                if (interstitialAd != null) {
                    AdLogger.log("applovin interstitial onAdHidden  destroy");
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                if (listener != null) {
                    listener.refillCache(rewardedType);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Only the flag changes here; the IndependRewardListener gets no open callback.
                AdLogger.log("applovin interstitial onAdDisplayed");
                //广告正在被打开，不允许加载新的广告
                isShowing = true;
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // The next id is started before AdErrorReporter.report runs. Failures keep
                // advancing through the queue until one loads or it empties.
                AdLogger.log("applovin interstitial onAdFailedToLoad isTimeOut=false,loadAdError="+maxError.getMessage());

                AdLogger.log("applovin interstitial adapter onAdLoadFailed id=" + currentAdId + ",error = "
                                + maxError.toString());
                //加载下一个广告
                loadNextAd();

                AdErrorReporter.report(maxError, AppContextHolder.getContext());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                AdLogger.log("applovin interstitial onAdDisplayFailed  error = "+maxError.getMessage());
                // Display failure is handled like a close: flag cleared, ad destroyed, and
                // refillCache requested for the same rewardedType.
                isShowing = false;
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                if (listener != null) {
                    listener.refillCache(rewardedType);
                }
            }


        });

        //开始加载
        try {
            interstitialAd.loadAd();
        } catch (Exception e){
            // A synchronous exception from loadAd skips to the next id without logging or
            // reporting it.
            loadNextAd();
        }

    }

}
