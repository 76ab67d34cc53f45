/*
 * Loads an AdMob rewarded ad for the standard slot from a queue of ad unit ids. loadAd takes the
 * head of pendingIdList and requests it; if that request fails, its callback pops one more id and
 * requests it through RewardedLoadCallback, and if no id is left it asks FenvaLinManager for the
 * next type. A loaded ad is stored in rewardedAd, given the shared
 * StandardRewardedFullScreenCallback, timestamped in lastLoadTime, and announced to the listener
 * through notifyAdLoaded. The full-screen callback later clears the stored ad and the isLoading
 * flag.
 */
package app.ads;

import app.valrovia.listener.AdLogUtil;
import app.valrovia.listener.AdErrorLogBuilder;
import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.StandardRewardListener;
import app.worker.AdErrorReporter;
import app.worker.AdRequestFactory;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.ads.timing.ElapsedTimeClock;
import app.debug.AdDebugLogger;
import app.adapters2.StringConcatHelper;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobAdEntity;

import java.util.ArrayList;

// ===================== AdmobRewardedManagerStandard =====================
// 激励广告加载管理器

public final class AdmobRewardedManagerStandard {
    public static AdmobRewardedManagerStandard instance;
    public Activity activity;
    public Context context;

    /**
     * In the shown code this field is only cleared, together with rewardedAd, by
     * StandardRewardedFullScreenCallback on dismissal.
     */
    public RewardedAd pendingAd;
    // 已加载的广告
    public RewardedAd rewardedAd;
    //加载中
    public boolean isLoading;
    // 当前加载的广告 id
    public String currentAdId;
    // 最后一次加载广告成功的时间
    public long lastLoadTime;
    // 等待加载的广告 idList
    public ArrayList pendingIdList;
    // 广告 idList
    public ArrayList idList;

    /**
     * Set by StandardRewardedFullScreenCallback: true once the ad is on screen, false after
     * dismissal or a failed show.
     */
    public boolean isShowing;

    /**
     * Tag passed to the listener and to FenvaLinManager when the queue runs out.
     */
    public String rewardedType;
    public StandardRewardListener listener;
    /**
     * One callback is built in getInstance and attached to every ad this manager loads.
     */
    public StandardRewardedFullScreenCallback fullScreenCallback;

    public static synchronized AdmobRewardedManagerStandard getInstance() {
        if (instance == null) {
            AdmobRewardedManagerStandard newInstance = new AdmobRewardedManagerStandard();
            newInstance.lastLoadTime = 0;
            newInstance.idList = new ArrayList<>();
            newInstance.pendingIdList = new ArrayList<>();
            // The callback is bound to the new instance before it is published, so a loaded ad
            // never receives a callback that points at another manager.
            newInstance.fullScreenCallback = new StandardRewardedFullScreenCallback(newInstance);
            instance = newInstance;
        }
        return instance;
    }

    // 加载激励广告
    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // Precondition: pendingIdList must hold at least one id, because remove(0) on an empty
        // ArrayList throws IndexOutOfBoundsException.
        currentAdId = (String) this.pendingIdList.remove(0);
        AdLogUtil.appendAndLog(currentAdId, new StringBuilder("admob rewarded start load currentAdId="));
        // Loads with the application-level context field, not activity.
        RewardedAd.load(this.context, currentAdId, AdRequestFactory.create(), new RewardedAdLoadCallback() {
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                StringBuilder builder = new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id=");
                AdmobRewardedManagerStandard mgr = AdmobRewardedManagerStandard.this;
                AdLogger.log(AdErrorLogBuilder.appendError(builder, mgr.currentAdId, ",error = ", loadAdError, "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString()).toString());
                        mgr.isLoading = false;
                        ArrayList arrayList = mgr.pendingIdList;
                        // CollectionUtils.isEmpty also treats a null list as empty.
                        if (CollectionUtils.isEmpty(arrayList)) {
                            //开始拉取新的类型
                            FenvaLinManager.getInstance().loadNextRewardedStandardAd(mgr.rewardedType);
                        } else {
                            Log.i("RewardedAd", "loadAd2.");
                            // Only this single follow-up request is chained here; what happens if
                            // it fails is decided by RewardedLoadCallback.
                            String id = (String) arrayList.remove(0);
                            mgr.currentAdId = id;
                            RewardedAd.load(mgr.context, id, AdRequestFactory.create(), new RewardedLoadCallback(mgr, 1));
                        }
                        // The error is reported in both branches, after the next step has been
                        // started.
                        AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
            }
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        AdDebugLogger.log("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
                        AdmobRewardedManagerStandard mgr = AdmobRewardedManagerStandard.this;
                    mgr.rewardedAd = rewardedAd;
                    // The full-screen callback is attached before the listener is notified, so
                    // dismissal can clear the stored ad.
                    rewardedAd.setFullScreenContentCallback(mgr.fullScreenCallback);
                    ResponseInfo responseInfo = rewardedAd.getResponseInfo();
                    StringBuilder builder;
                    String mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
                    //广告加载完成
                    if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                        builder = StringConcatHelper.concat3("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ", mediationAdapterClassName, ", id = ");
                        AdLogUtil.appendAndLog(mgr.currentAdId, builder);
                    } else {
                        builder = new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = ");
                        AdLogUtil.appendAndLog(mgr.currentAdId, builder);
                    }
                    AdLogUtil.appendAndLog(mgr.currentAdId, new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="));
                    mgr.isLoading = false;
                    // Records when the ad was loaded, measured by ElapsedTimeClock.
                    mgr.lastLoadTime = ElapsedTimeClock.currentTime();
                    mgr.notifyAdLoaded();
                    AppContextHolder.getInstance();
            }
        });
    }

    // 通知广告加载完成
    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        // A null listener means the loaded ad is stored but nobody is notified; a new
        // AdmobAdEntity carrying rewardedType is built for each notification.
        if (null != this.listener) {
            AdEntity adEntity = new AdmobAdEntity();
            adEntity.setRewardedType(this.rewardedType);
            this.listener.onRewardedAdLoaded(adEntity);
        }
    }
}
