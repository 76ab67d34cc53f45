package app.fenvalin.manager;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.vt.lib.fenvalin.base.BaseAdLoader;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AppOpenNativeData;
import com.vt.lib.fenvalin.entity.FenvaLinDataEntity;
import com.vt.lib.fenvalin.entity.NativeEntity;
import com.vt.lib.fenvalin.entity.RewardEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.AdLogger;

/**
 * The ad center: one instance holds the ad configuration read from fenvalin.json, the native
 * loaders of each placement type and the source queues of each rewarded group, and hands each
 * request to the next source in its queue.
 */
public final class FenvaLinManager {
    private static FenvaLinManager instance;

    public Application app;
    public Activity mainActivity;
    public FenvaLinDataEntity adConfig;

    public boolean isVip;
    public boolean isOpenAdShowing;
    public boolean isHotIn;
    public boolean isHotInAdShown;
    public boolean isInMain;
    public boolean isRewardedShowing;
    public boolean isInterstitialAdShowed;
    public boolean isAppOpenNativeShowing;
    public boolean nativeAdFastLoad;
    public boolean isUseRewardPrepareActivity;
    public int retryLimit = 3;
    public int startIndex;
    public int interstitialIndex;
    public AppOpenNativeData appOpenNativeData;

    public QueueListener queueListener;
    public IndependAdCallback independAdCallback;

    // Native placements: the config entries in file order, and the loaders MyApp builds for each
    // type with the index of the loader to try next.
    public final ArrayList<NativeEntity> nativeAdLoaderQueue = new ArrayList<>();
    public final HashMap<String, List<BaseAdLoader>> nativeAdLoadersByType = new HashMap<>();
    public final HashMap<String, Integer> nativeAdIndexByType = new HashMap<>();

    // Rewarded groups: the sources of each rewarded type as configured, the queue of the type being
    // loaded, the index of its next source and the ads that are ready, by rewarded type.
    public final HashMap<String, List<AdEntity>> rewardAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardQueue = new ArrayList<>();
    public int rewardIndex;
    public final HashMap<String, AdEntity> readyRewardedAds = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardStandardAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardStandardQueue = new ArrayList<>();
    public int rewardStandardIndex;
    public final HashMap<String, AdEntity> standardNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSponeAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSponeQueue = new ArrayList<>();
    public int rewardSponeIndex;
    public final HashMap<String, AdEntity> sponeNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSptwoAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSptwoQueue = new ArrayList<>();
    public int rewardSptwoIndex;
    public final HashMap<String, AdEntity> sptwoNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSpthreeAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpthreeQueue = new ArrayList<>();
    public int rewardSpthreeIndex;
    public final HashMap<String, AdEntity> spthreeNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSpfourAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpfourQueue = new ArrayList<>();
    public int rewardSpfourIndex;
    public final HashMap<String, AdEntity> spfourNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSpfiveAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpfiveQueue = new ArrayList<>();
    public int rewardSpfiveIndex;
    public final HashMap<String, AdEntity> spfiveNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSpsixAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpsixQueue = new ArrayList<>();
    public int rewardSpsixIndex;
    public final HashMap<String, AdEntity> spsixNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSpecificAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpecificQueue = new ArrayList<>();
    public int rewardSpecificIndex;
    public final HashMap<String, AdEntity> specificNativeAdCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardSolidAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSolidQueue = new ArrayList<>();
    public int rewardSolidIndex;
    public final HashMap<String, AdEntity> solidRewardCache = new HashMap<>();

    public final HashMap<String, List<AdEntity>> rewardIndependAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardIndependQueue = new ArrayList<>();
    public int rewardIndependIndex;
    public final HashMap<String, AdEntity> independRewardCache = new HashMap<>();

    public static synchronized FenvaLinManager getInstance() {
        if (instance == null) {
            instance = new FenvaLinManager();
        }
        return instance;
    }

    public final Application getApp() {
        return app;
    }

    public final void bindMainActivity(Activity activity) {
        this.mainActivity = activity;
    }

    public final void setOpenAdShowing(boolean showing) {
        this.isOpenAdShowing = showing;
    }

    public final void setHotInAdShown(boolean shown) {
        this.isHotInAdShown = shown;
    }

    public final void setInMain(boolean inMain) {
        this.isInMain = inMain;
    }

    public final void setVip(boolean vip) {
        this.isVip = vip;
    }

    public final void setQueueListener(QueueListener listener) {
        this.queueListener = listener;
    }

    public final void setNativeAdFastLoad(boolean fastLoad) {
        this.nativeAdFastLoad = fastLoad;
    }

    public final void setStartIndex(int index) {
        this.startIndex = index;
    }

    public final void useRewardPrepareActivity(boolean use) {
        this.isUseRewardPrepareActivity = use;
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * app.getResources().getDisplayMetrics().density);
    }

    /**
     * Reads the ad configuration: the native placements go to nativeAdLoaderQueue in file order,
     * and each rewarded group's entries to its map, keyed by rewarded type. A type's queue is
     * filled from its map when the type is first loaded or restored.
     */
    public final void initAdConfig(String json) {
        FenvaLinDataEntity data = new Gson().fromJson(json, FenvaLinDataEntity.class);
        if (data == null) {
            return;
        }
        adConfig = data;
        AdLogger.log("centermanager initAdConfig version = " + data.getVersion());
        nativeAdLoaderQueue.clear();
        if (data.getNativead() != null) {
            nativeAdLoaderQueue.addAll(data.getNativead());
        }
        if (data.getAdaptive() != null) {
            nativeAdLoaderQueue.addAll(data.getAdaptive());
        }
        putRewardEntities(data.getRewarded(), rewardAdsByType);
        putRewardEntities(data.getRewardStandard(), rewardStandardAdsByType);
        putRewardEntities(data.getRewardSpone(), rewardSponeAdsByType);
        putRewardEntities(data.getRewardSptwo(), rewardSptwoAdsByType);
        putRewardEntities(data.getRewardSpthree(), rewardSpthreeAdsByType);
        putRewardEntities(data.getRewardSpfour(), rewardSpfourAdsByType);
        putRewardEntities(data.getRewardSpfive(), rewardSpfiveAdsByType);
        putRewardEntities(data.getRewardSpsix(), rewardSpsixAdsByType);
        putRewardEntities(data.getRewardSpecific(), rewardSpecificAdsByType);
        putRewardEntities(data.getRewardSolid(), rewardSolidAdsByType);
        putRewardEntities(data.getRewardIndepend(), rewardIndependAdsByType);
    }

    private static void putRewardEntities(List<RewardEntity> entities, HashMap<String, List<AdEntity>> adsByType) {
        adsByType.clear();
        if (entities == null) {
            return;
        }
        for (RewardEntity entity : entities) {
            List<AdEntity> list = entity.getList() == null ? new ArrayList<AdEntity>() : entity.getList();
            // Each source learns the rewarded type it loads for.
            for (AdEntity adEntity : list) {
                adEntity.setRewardedType(entity.getType());
            }
            adsByType.put(entity.getType(), list);
        }
    }

    public interface NativeAdListener {
        void onNativeAdLoaded(LinearLayout layout);

        void onNativeAdFailed(LinearLayout layout);
    }

    public interface QueueListener {
        void onAdReady(AdEntity adEntity);

        void onQueueEmpty();
    }

    public interface RewardShowFallbackListener {
        void onRewardUnavailable();
    }

    public interface IndependAdCallback {
        void onAdLoaded(AdEntity adEntity);

        void onAdClosed();
    }

    public interface AdDismissListener {
        void onAdDismissed();
    }
}
