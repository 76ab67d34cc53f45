/*
 * Loads a rewarded ad for a SptwoRewardListener from a queue of ad unit ids. loadAd removes the
 * first pending id and loads it. On success the ad is stored in rewardedAd, the shared
 * RewardedManagerFullScreenCallback is attached, loading and lastLoadTime are updated, and the
 * listener is notified. On failure the next id is loaded with a RewardedLoadListener, and when no
 * ids are left FenvaLinManager's Sptwo path is called with the reward type.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SptwoRewardListener;
import app.ads.timing.ElapsedTimeClock;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.debug.AdDebugLogger;
import app.valrovia.listener.AdErrorLogBuilder;
import app.valrovia.listener.AdLogUtil;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;
import app.worker.AdRequestFactory;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobAdEntity;

import java.util.ArrayList;

/**
 * 模块：广告相关
 * 调用：对外提供预加载、结果回调等广告生命周期方法。
 */
public final class AdmobRewardedManagerSptwo {

    public static AdmobRewardedManagerSptwo instance;
    public Context context;
    /**
     * Cleared by the load callbacks here, and by dismissal or show failure.
     */
    public boolean loading;
    /**
     * Ad from the first load attempt. It is cleared when the ad closes or fails to show.
     */
    public RewardedAd rewardedAd;
    /**
     * Cleared by RewardedManagerFullScreenCallback together with rewardedAd.
     */
    public RewardedAd backupAd;
    /**
     * Time of the last successful first-attempt load, read from ElapsedTimeClock. It starts at 0.
     */
    public long lastLoadTime;
    public SptwoRewardListener rewardedListener;
    public String rewardType;
    public Activity activity;
    public ArrayList adIds;
    /**
     * Ids still to try, removed from the front as each load starts.
     */
    public ArrayList pendingIds;
    /**
     * Id of the latest load, used in log lines.
     */
    public String currentAdId;
    /**
     * One callback bound to this instance in getInstance and attached to each loaded ad.
     */
    public RewardedManagerFullScreenCallback fullScreenCallback;

    @NonNull
    public static synchronized AdmobRewardedManagerSptwo getInstance() {
        // The instance is fully built, including its callback, before it is stored in the static
        // field.
        if (instance == null) {
            AdmobRewardedManagerSptwo instance2 = new AdmobRewardedManagerSptwo();
            instance2.lastLoadTime = 0L;
            instance2.adIds = new ArrayList();
            instance2.pendingIds = new ArrayList();
            instance2.fullScreenCallback = new RewardedManagerFullScreenCallback(instance2);
            instance = instance2;
        }
        return instance;
    }

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // remove(0) throws IndexOutOfBoundsException on an empty list, so pendingIds needs at
        // least one id before loadAd.
        currentAdId = (String) pendingIds.remove(0);
        StringBuilder sb = new StringBuilder();
        sb.append("admob rewarded start load currentAdId=");
        AdLogUtil.appendAndLog(currentAdId, sb);
        // This anonymous callback covers only the first attempt. A follow-up load after a failure
        // uses RewardedLoadListener.
        RewardedAd.load(context, currentAdId, AdRequestFactory.create(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                StringBuilder sb = new StringBuilder();
                sb.append("admob rewarded onAdFailedToLoad getMediationAdapterClassName");
                sb.append("rewarded");
                sb.append(" = null , id=");
                AdLogger.log(AdErrorLogBuilder.appendAdError(sb, currentAdId, ",error = ", loadAdError,
                        "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString()).toString());
                // Cleared before the next step is chosen, so it reads false while any follow-up
                // load runs.
                loading = false;
                ArrayList arrayList = pendingIds;
                // With no id left, FenvaLinManager is asked for the next source. Otherwise the
                // following id is loaded right away.
                if (CollectionUtils.isEmpty(arrayList)) {
                    FenvaLinManager.getInstance().loadNextRewardedSptwoAd(rewardType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    currentAdId = (String) arrayList.remove(0);
                    RewardedAd.load(context, currentAdId, AdRequestFactory.create(), new RewardedLoadListener(AdmobRewardedManagerSptwo.this));
                }
                AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
            }

            @Override
            public void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
                AdDebugLogger.logObject("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
                {
                    AdmobRewardedManagerSptwo admobRewardedManagerSptwo = AdmobRewardedManagerSptwo.this;
                    // A successful first attempt always lands in rewardedAd.
                    admobRewardedManagerSptwo.rewardedAd = rewardedAd;
                    rewardedAd.setFullScreenContentCallback(admobRewardedManagerSptwo.fullScreenCallback);
                    String mediationAdapterClassName = rewardedAd.getResponseInfo().getMediationAdapterClassName();
                    // Only the log text depends on the adapter name. Null and empty both take the
                    // else branch.
                    if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("admob rewarded onAdLoaded getMediationAdapterClassName");
                        sb.append("rewarded");
                        sb.append(" = ");
                        sb.append(mediationAdapterClassName);
                        sb.append(", id = ");
                        AdLogUtil.appendAndLog(currentAdId, sb);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("admob rewarded onAdLoaded getMediationAdapterClassName");
                        sb.append("rewarded");
                        sb.append(" = null , id = ");
                        AdLogUtil.appendAndLog(currentAdId, sb);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("admob rewarded onAdLoaded isTimeOut=false,currentAdId=");
                    AdLogUtil.appendAndLog(currentAdId, sb);
                    // State is updated before the listener is notified, so the listener sees the
                    // new load time.
                    loading = false;
                    lastLoadTime = ElapsedTimeClock.currentTime();
                    notifyRewardedLoaded();
                    AppContextHolder.getContext();
                }
            }
        });
    }

    /**
     * Builds an AdmobAdEntity carrying only the reward type and hands it to the listener. It does
     * nothing when no listener is set.
     */
    public final void notifyRewardedLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        SptwoRewardListener sptwoRewardListener = rewardedListener;
        if (sptwoRewardListener != null) {
            AdEntity admobAdEntity = new AdmobAdEntity();
            admobAdEntity.setRewardedType(rewardType);
            sptwoRewardListener.onRewardedAdLoaded(admobAdEntity);
        }
    }
}
