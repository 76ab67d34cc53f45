/*
 * Keeps the state of one rewarded-ad slot in a lazily created singleton: the queue of ad ids still
 * to try, the id in flight, two ad slots, flags and the listener told about results. loadAd takes
 * the head of the queue and starts an AdMob load. FallbackAdLoadCallbackM stores its ad in nextAd
 * and then calls notifyAdLoaded, which reports the id and rewardedType. Every ad gets the one
 * HolderFullScreenCallback built in getInstance.
 */
package app.ads;

import app.fenvalin.manager.GeneralRewardListener;
import app.worker.AdRequestFactory;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobAdEntity;

import java.util.ArrayList;

/**
 * 广告管理器
 */
public final class AdmobRewardedManager {

    public static AdmobRewardedManager instance;

    public GeneralRewardListener listener;

    public Activity activity;

    // 标记广告是否正在显示
    public boolean showing;

    // 标记广告是否正在加载
    public boolean loading;

    public String rewardedType;
    public Context context;
    public String adId;
    public RewardedAd nextAd;
    public RewardedAd currentAd;
    // 记录广告加载成功的时间
    public long loadTime;
    public ArrayList adObjects;
    public ArrayList adIds;

    public HolderFullScreenCallback callback;

    /**
     * Synchronized so that concurrent first calls build only one instance; the id list starts
     * empty, so ids must be added before loadAd.
     */
    public static synchronized AdmobRewardedManager getInstance() {
        if (instance == null) {
            instance = new AdmobRewardedManager();
            instance.loadTime = 0;
            instance.adObjects = new ArrayList();
            instance.adIds = new ArrayList();
            instance.callback = new HolderFullScreenCallback(instance);
        }
        return instance;
    }

    /**
     * Loads the first id of adIds (context must be set); AdmobRewardedGeneralLoadCallback tries one
     * more id on failure.
     */
    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // remove consumes the id, so the next load takes the following one; an empty adIds throws
        // IndexOutOfBoundsException here.
        adId = (String) adIds.remove(0);
        RewardedAd.load(context, adId, AdRequestFactory.create(), new AdmobRewardedGeneralLoadCallback(this));
    }

    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (listener != null) {
            AdEntity admobAdEntity = new AdmobAdEntity();
            // The entity carries the id that was consumed last, which after a retry is the retry
            // id.
            admobAdEntity.setAdId(adId);
            admobAdEntity.setRewardedType(rewardedType);
            listener.onRewardedAdLoaded(admobAdEntity);
        }
    }

}
