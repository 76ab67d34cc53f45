/*
 * Runs an app's ads from one shared instance. initAdConfig parses the JSON config into native
 * placement entries and, for each rewarded group, a map from rewarded type to ordered sources. A
 * native placement walks its type's loaders by a per-type index until one fills the layout or none
 * is left. Each rewarded group copies one type's sources into its queue, starts them one by one
 * through a starter that routes by platform type to the group's managers, and shows a cached ad by
 * its entity class. The launch path fetches an open ad, arms a timeout and rotates the config's
 * interstitials over the waiting splash.
 */
package app.fenvalin.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.vt.lib.fenvalin.activity.AppOpenNativeActivity;
import com.vt.lib.fenvalin.activity.InterstitialNativeActivity;
import com.vt.lib.fenvalin.activity.RewardedDialogActivity;
import com.vt.lib.fenvalin.activity.RewardedPrepareActivity;
import com.vt.lib.fenvalin.admob.AppopenNativeAdLoader;
import com.vt.lib.fenvalin.admob.InterstitialNativeAdLoader;
import com.vt.lib.fenvalin.admob.NativeAdLoader;
import com.vt.lib.fenvalin.applovin.ApplovinNativeAdLoader;
import com.vt.lib.fenvalin.base.BaseAdLoader;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;
import com.vt.lib.fenvalin.entity.AdmobNormalInterstitialAdEntity;
import com.vt.lib.fenvalin.entity.ApplovinInterstitialAdEntity;
import com.vt.lib.fenvalin.entity.ApplovinRewardedAdEntity;
import com.vt.lib.fenvalin.entity.AppOpenNativeData;
import com.vt.lib.fenvalin.entity.FenvaLinDataEntity;
import com.vt.lib.fenvalin.entity.NativeEntity;
import com.vt.lib.fenvalin.entity.RewardEntity;
import com.vt.lib.fenvalin.enumeration.PlatformType;
import com.vt.lib.fenvalin.facebook.FacebookNativeAdLoader;
import com.vt.lib.fenvalin.ui.AdPreparingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import ads.applovin.interstitial.ApplovinBannerLoader;
import ads.applovin.interstitial.ApplovinBannersAd;
import ads.applovin.interstitial.ApplovinMRECsAd;
import ads.applovin.interstitial.ApplovinMrecLoader;
import ads.applovin.interstitial.ApplovinInterstitialLoader;
import ads.applovin.interstitial.ApplovinInterstitialLoaderB;
import ads.applovin.interstitial.ApplovinInterstitialLoaderC;
import ads.applovin.interstitial.ApplovinInterstitialLoaderD;
import ads.applovin.interstitial.ApplovinInterstitialLoaderE;
import ads.applovin.interstitial.InterstitialLoaderA;
import ads.applovin.interstitial.InterstitialLoaderB;
import ads.applovin.interstitial.InterstitialLoaderC;
import ads.applovin.interstitial.InterstitialLoaderD;
import ads.applovin.interstitial.InterstitialLoaderE;
import ads.applovin.interstitial.ApplovinInterstitialStandardManager;
import ads.applovin.interstitial.ApplovinRewardedListener;
import ads.applovin.interstitial.ApplovinRewardedLoadCallbackA;
import ads.applovin.interstitial.ApplovinRewardedLoadCallbackB;
import ads.applovin.interstitial.ApplovinRewardedManager;
import ads.applovin.interstitial.ApplovinRewardedManagerIndepend;
import ads.applovin.interstitial.ApplovinRewardedManagerSolid;
import ads.applovin.interstitial.ApplovinRewardedManagerSpecific;
import ads.applovin.interstitial.ApplovinRewardedManagerSpfive;
import ads.applovin.interstitial.ApplovinRewardedManagerSpfour;
import ads.applovin.interstitial.ApplovinRewardedManagerSponeAlt;
import ads.applovin.interstitial.RewardedAdHolder1;
import ads.applovin.interstitial.RewardedAdHolder2;
import ads.applovin.interstitial.RewardedAdHolder3;
import ads.applovin.interstitial.RewardedAdHolder4;
import ads.applovin.interstitial.RewardedAdHolder5;
import ads.applovin.interstitial.RewardedAdListener1;
import ads.applovin.interstitial.RewardedAdListener2;
import ads.applovin.interstitial.RewardedAdListener3;
import ads.applovin.interstitial.RewardedAdListener4;
import ads.applovin.interstitial.RewardedAdListener5;
import ads.applovin.interstitial.RewardedListenerOne;
import ads.applovin.interstitial.RewardedListenerThree;
import ads.nativeview.AdmobNativeAdViewA;
import ads.nativeview.AdmobNativeAdViewB;
import ads.nativeview.AdmobNativeAdViewC;
import ads.nativeview.AdmobNativeAdViewD;
import ads.nativeview.AdmobNativeAdViewDefault;
import ads.nativeview.ApplovinNativeAdView;
import ads.nativeview.FacebookNativeAdView;
import app.ads.AdaptiveBannerLayoutTask;
import app.ads.AdaptiveNativeBannersAd;
import app.ads.AdmobRewardedGeneralDismissCallback;
import app.ads.AdmobRewardedGeneralShowCallback;
import app.ads.AdmobRewardedManager;
import app.ads.AdmobRewardedManagerIndepend;
import app.ads.AdmobRewardedManagerSolid;
import app.ads.AdmobRewardedManagerSpecific;
import app.ads.AdmobRewardedManagerSpfive;
import app.ads.AdmobRewardedManagerSpfour;
import app.ads.AdmobRewardedManagerSpone;
import app.ads.AdmobRewardedManagerSpsix;
import app.ads.AdmobRewardedManagerSpthree;
import app.ads.AdmobRewardedManagerSptwo;
import app.ads.AdmobRewardedManagerStandard;
import app.ads.AdmobRewardedSpecificDismissCallback;
import app.ads.AdmobRewardedSpecificShowCallback;
import app.ads.AdmobRewardedStandardLoadCallback;
import app.ads.AdmobRewardedStandardShowCallback;
import app.ads.AppOpenAdsManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialOpenAdManager;
import app.ads.RewardedInterstitialManager;
import app.ads.RewardedInterstitialStandardManager;
import app.ads.RewardedInterstitialSponeManager;
import app.ads.RewardedInterstitialSptwoManager;
import app.ads.RewardedInterstitialSpthreeManager;
import app.ads.RewardedInterstitialSpfourManager;
import app.ads.RewardedInterstitialSpfiveManager;
import app.ads.RewardedInterstitialSpsixManager;
import app.ads.RewardedInterstitialSpecificManager;
import app.ads.RewardedInterstitialSolidManager;
import app.ads.RewardedInterstitialIndependManager;
import app.ads.AdmobInterstitialGeneralManager;
import app.ads.AdmobInterstitialStandardManager;
import app.ads.AdmobInterstitialSponeManager;
import app.ads.AdmobInterstitialSpthreeManager;
import app.ads.AdmobInterstitialSpfourManager;
import app.ads.AdmobInterstitialSpfiveManager;
import app.ads.AdmobInterstitialSpsixManager;
import app.ads.AdmobInterstitialSpecificManager;
import app.ads.AdmobInterstitialSolidManager;
import app.ads.AdmobInterstitialIndependManager;
import app.picker.NativeAdCallbackHolder;
import interstitial.FacebookInterstitialManager;
import logging.AdLogger;

/**
 * The ad center: one instance holds the ad configuration read from fenvalin.json, the native
 * loaders of each placement type and the source queues of each rewarded group, and hands each
 * request to the next source in its queue.
 */
public final class FenvaLinManager {
    /**
     * Created on the first getInstance call and never replaced, so every caller shares the queues,
     * caches and flags below.
     */
    private static FenvaLinManager instance;

    /**
     * Set only by initAd; dpToPx, adContext without a bound activity, the Facebook interstitial
     * load and the admob open-flow interstitial load read it, so initAd has to run before them.
     */
    public Application app;
    /**
     * Set by bindMainActivity. Each group's starter copies it into the manager when a source
     * starts, and each rewarded show runs on it, so rebinding affects only loads and shows that
     * begin afterwards.
     */
    public Activity mainActivity;
    /**
     * Null until initAdConfig parses a non-null config; while null, loadNextInterstitialAd finds
     * no sources and returns.
     */
    public FenvaLinDataEntity adConfig;

    /**
     * Checked by startInterOrOpenAdsForMultiple, loadNextNativeAd, loadNextInterstitialAd,
     * loadNextSource and showReady; when true, those methods return before anything loads or
     * shows.
     */
    public boolean isVip;
    /**
     * Set by launchScreenHost as an ad screen opens over the splash and cleared by
     * closeLaunchScreen; while true, no second launch screen opens.
     */
    public boolean isOpenAdShowing;
    public boolean isHotIn;
    public boolean isHotInAdShown;
    /**
     * Once true, launchScreenHost returns null, so launch ads that finish loading after the main
     * screen is reached open nothing over it.
     */
    public boolean isInMain;
    /**
     * Set true by showReady when it takes a ready rewarded ad out of its cache to show it.
     */
    public boolean isRewardedShowing;
    public boolean isInterstitialAdShowed;
    /**
     * Set true by onAppOpenNativeLoaded only when it actually opens AppOpenNativeActivity over the
     * splash.
     */
    public boolean isAppOpenNativeShowing;
    public boolean nativeAdFastLoad;
    /**
     * Read by showRewardedInterstitial: when this is true and an activity is bound, rewarded
     * interstitials go through RewardedDialogActivity instead of showing at once.
     */
    public boolean isUseRewardPrepareActivity;
    public int retryLimit = 3;
    public int startIndex;
    /**
     * Index of the next entry in the config's interstitial list. startInterOrOpenAdsForMultiple
     * sets it to 0, and loadNextInterstitialAd wraps it back to 0 once it passes the end.
     */
    public int interstitialIndex;
    public AppOpenNativeData appOpenNativeData;
    /**
     * Set by onAppOpenNativeLoaded whether or not a splash was waiting to show it.
     */
    public NativeAd appOpenNativeAd;
    public NativeAd standardNativeAd;
    public NativeAd sponeNativeAd;
    public NativeAd sptwoNativeAd;
    public NativeAd spthreeNativeAd;
    public NativeAd spfourNativeAd;
    /**
     * Set by onInterstitialNativeLoaded to the launch rotation's native interstitial, even when no
     * screen opens for it.
     */
    public NativeAd specificNativeAd;

    /**
     * Hears onAdReady when a rewarded type already has a cached ad, and onQueueEmpty when a
     * group's queue has no source left; a null listener silences both.
     */
    public QueueListener queueListener;
    public IndependAdCallback independAdCallback;
    // The splash's open-ad listener: told whether the launch ad was shown (the open-ad and
    // interstitial managers and the timeout read it).
    public OpenAdsListener openAdsListener;
    // The selection popup's rewarded-ad holder while that popup waits for a reward (SpecificRewardListener reads it).
    public NativeAdCallbackHolder interstitialNativeListener;

    // Native placements: the config entries in file order, and the loaders MyApp builds for each
    // type with the index of the loader to try next.
    public final ArrayList<NativeEntity> nativeAdLoaderQueue = new ArrayList<>();
    public final HashMap<String, List<BaseAdLoader>> nativeAdLoadersByType = new HashMap<>();
    /**
     * There is one index per type, not per layout, so two placements of the same type loading
     * together advance the same counter.
     */
    public final HashMap<String, Integer> nativeAdIndexByType = new HashMap<>();
    // Native ads loaded ahead of their placement, by type and then by unit id.
    public final HashMap<String, HashMap<String, NativeAd>> nativeAdCacheByType = new HashMap<>();

    // Rewarded groups: the sources of each rewarded type as configured, the queue of the type being
    // loaded, the index of its next source and the ads that are ready, by rewarded type.
    public final HashMap<String, List<AdEntity>> rewardAdsByType = new HashMap<>();
    /**
     * Holds the sources of one rewarded type at a time, copied from rewardAdsByType; holdsType
     * tells which type it holds from its first entry.
     */
    public final ArrayList<AdEntity> rewardQueue = new ArrayList<>();
    /**
     * Index of the general group's next source; it is replaced with loadNextSource's return value
     * on each step.
     */
    public int rewardIndex;
    /**
     * Ready ads of the general group, by rewarded type. announceCached reads an entry without
     * removing it, showReady removes the entry it shows, and isRewardedAvailable checks it.
     */
    public final HashMap<String, AdEntity> readyRewardedAds = new HashMap<>();

    /**
     * The standard group keeps the same four pieces; loadStandardRewardedAd,
     * loadNextRewardedStandardAd and showRewardedStandardAd work on them.
     */
    public final HashMap<String, List<AdEntity>> rewardStandardAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardStandardQueue = new ArrayList<>();
    public int rewardStandardIndex;
    /**
     * Ready standard ads. Both isRewardedAvailable and isRewardedStandardAvailable look here, so a
     * ready standard ad also counts for the general availability check.
     */
    public final HashMap<String, AdEntity> standardNativeAdCache = new HashMap<>();

    /**
     * The spone group's config map, queue, index and ready cache; startSponeSource routes its
     * sources.
     */
    public final HashMap<String, List<AdEntity>> rewardSponeAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSponeQueue = new ArrayList<>();
    public int rewardSponeIndex;
    public final HashMap<String, AdEntity> sponeNativeAdCache = new HashMap<>();

    /**
     * The sptwo group. startSptwoSource has no admob_inter route, so a source of that type in this
     * group is skipped.
     */
    public final HashMap<String, List<AdEntity>> rewardSptwoAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSptwoQueue = new ArrayList<>();
    public int rewardSptwoIndex;
    public final HashMap<String, AdEntity> sptwoNativeAdCache = new HashMap<>();

    /**
     * The spthree group's config map, queue, index and ready cache; startSpthreeSource routes its
     * sources.
     */
    public final HashMap<String, List<AdEntity>> rewardSpthreeAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpthreeQueue = new ArrayList<>();
    public int rewardSpthreeIndex;
    public final HashMap<String, AdEntity> spthreeNativeAdCache = new HashMap<>();

    /**
     * The spfour group's config map, queue, index and ready cache; startSpfourSource routes its
     * sources.
     */
    public final HashMap<String, List<AdEntity>> rewardSpfourAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpfourQueue = new ArrayList<>();
    public int rewardSpfourIndex;
    public final HashMap<String, AdEntity> spfourNativeAdCache = new HashMap<>();

    /**
     * The spfive group has no restore method of its own; loadSpfiveRewardedAd refills its queue
     * inline.
     */
    public final HashMap<String, List<AdEntity>> rewardSpfiveAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpfiveQueue = new ArrayList<>();
    public int rewardSpfiveIndex;
    public final HashMap<String, AdEntity> spfiveNativeAdCache = new HashMap<>();

    /**
     * The spsix group, which like spfive refills its queue inside loadSpsixRewardedAd.
     */
    public final HashMap<String, List<AdEntity>> rewardSpsixAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpsixQueue = new ArrayList<>();
    public int rewardSpsixIndex;
    public final HashMap<String, AdEntity> spsixNativeAdCache = new HashMap<>();

    /**
     * The specific group, shown by showRewardedSpecificAd and checked by
     * isRewardedSpecificAvailable.
     */
    public final HashMap<String, List<AdEntity>> rewardSpecificAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpecificQueue = new ArrayList<>();
    public int rewardSpecificIndex;
    public final HashMap<String, AdEntity> specificNativeAdCache = new HashMap<>();

    /**
     * The solid group, loaded through loadRewardedSolidAd with an inline restore.
     */
    public final HashMap<String, List<AdEntity>> rewardSolidAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardSolidQueue = new ArrayList<>();
    public int rewardSolidIndex;
    public final HashMap<String, AdEntity> solidRewardCache = new HashMap<>();

    /**
     * The independ group, loaded through loadRewardedIndependAd with an inline restore.
     */
    public final HashMap<String, List<AdEntity>> rewardIndependAdsByType = new HashMap<>();
    public final ArrayList<AdEntity> rewardIndependQueue = new ArrayList<>();
    public int rewardIndependIndex;
    public final HashMap<String, AdEntity> independRewardCache = new HashMap<>();

    // The listeners the groups' ad managers call back: they cache a loaded ad and pass on shows,
    // rewards and closes.
    public final GeneralRewardListener generalRewardListener = new GeneralRewardListener(this);
    public final StandardRewardListener standardRewardListener = new StandardRewardListener(this);
    public final SpecificRewardListener specificRewardListener = new SpecificRewardListener(this);
    public final SponeRewardListener sponeRewardListener = new SponeRewardListener(this);
    public final SptwoRewardListener sptwoRewardListener = new SptwoRewardListener(this);
    public final SpthreeRewardListener spthreeRewardListener = new SpthreeRewardListener(this);
    public final SpfourRewardListener spfourRewardListener = new SpfourRewardListener(this);
    public final SpfiveRewardListener spfiveRewardListener = new SpfiveRewardListener(this);
    public final SpsixRewardListener spsixRewardListener = new SpsixRewardListener(this);
    public final SolidRewardListener solidRewardListener = new SolidRewardListener(this);
    public final IndependRewardListener independRewardListener = new IndependRewardListener(this);

    /**
     * Synchronized so that two threads calling it first at the same time still end up with one
     * instance.
     */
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

    /**
     * launchScreenHost and closeLaunchScreen also flip this flag; setting it to true by hand keeps
     * launch screens from opening.
     */
    public final void setOpenAdShowing(boolean showing) {
        this.isOpenAdShowing = showing;
    }

    public final void setHotInAdShown(boolean shown) {
        this.isHotInAdShown = shown;
    }

    public final void setInMain(boolean inMain) {
        this.isInMain = inMain;
    }

    /**
     * Takes effect at the next load or show check; a source that a manager has already started is
     * not stopped here.
     */
    public final void setVip(boolean vip) {
        this.isVip = vip;
    }

    public final void setOpenAdsListener(OpenAdsListener listener) {
        this.openAdsListener = listener;
    }

    /**
     * The splash's ad start: listener hears the launch ad's result. The open-ad manager (which the
     * splash gave its open-ad ids) fetches an open ad and shows it; the listener, when it is also
     * an open-ad callback, hears its close. When the ids run out the open-ad manager hands over to
     * the interstitial rotation, restarted at its first source, with show requested. When timeLimit
     * ms pass with no open ad on screen, AppOpenTimeoutTask stops the open ads and the listener
     * hears that no ad was shown. VIP users get no ad and hear that at once.
     */
    public final void startInterOrOpenAdsForMultiple(Activity activity, long timeLimit, OpenAdsListener listener) {
        // Stored before the VIP check, so closeLaunchScreen reports to this listener whichever
        // path follows.
        this.openAdsListener = listener;
        if (isVip) {
            if (listener != null) {
                listener.onHotStartAdResult(false);
            }
            return;
        }
        AdLogger.log("fenvalin  startInterOrOpenAdsForMultiple timeAdShowLimit = " + timeLimit);
        interstitialIndex = 0;
        AppOpenAdsManager openAds = AppOpenAdsManager.getInstance();
        // Only a listener that also implements AppOpenCallback is handed to the open-ad manager;
        // any other listener leaves that manager's callback as it was.
        if (listener instanceof AppOpenAdsManager.AppOpenCallback) {
            openAds.setCallback((AppOpenAdsManager.AppOpenCallback) listener);
        }
        openAds.fetchAd(true);
        // Each call posts its own timeout on the main looper, and nothing in this class cancels an
        // earlier one.
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenTimeoutTask(this, timeLimit), timeLimit);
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

    /**
     * Scales by the screen density and rounds to the nearest pixel: 16 dp at density 2.75 gives 44
     * px, and 15 dp gives 41.25, so 41 px. Needs app from initAd.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * app.getResources().getDisplayMetrics().density);
    }

    /** Starts Mobile Ads; the listener hears when it is ready. */
    public final void initAd(Application application, OnInitializationCompleteListener listener) {
        this.app = application;
        MobileAds.initialize(application, listener);
    }

    /**
     * Fills a placement: the loaders of this type are tried in order from the first, each failing
     * loader handing on to loadNextNativeAd.
     */
    public final void loadNativeAdWithCallback(String type, LinearLayout layout, NativeAdListener callback) {
        // The index goes back to 0 on every new request, so a placement always starts at its
        // type's first loader, even if an earlier request ran through the whole list.
        nativeAdIndexByType.put(type, 0);
        loadNextNativeAd(type, layout, callback);
    }

    /**
     * Hands the placement to the next loader of its type. VIP users get no ads; with no loader
     * left the callback hears that the placement failed.
     */
    public final void loadNextNativeAd(String type, LinearLayout layout, NativeAdListener callback) {
        List<BaseAdLoader> loaders = nativeAdLoadersByType.get(type);
        Integer next = nativeAdIndexByType.get(type);
        // A type that was never started reads as index 0, so calling loadNextNativeAd directly
        // also starts at the first loader.
        int index = next == null ? 0 : next;
        // Example with two loaders: the first call starts loader 0 and stores 1, its failure
        // starts loader 1 and stores 2, and the next failure finds 2 >= 2 and reports
        // onNativeAdFailed. A type with no loaders fails at once.
        if (isVip || loaders == null || index >= loaders.size()) {
            AdLogger.log("centermanager  native no loader left, type = " + type);
            if (callback != null) {
                callback.onNativeAdFailed(layout);
            }
            return;
        }
        // The index moves on before the loader starts, so a loader that fails at once and calls
        // loadNextNativeAd gets the next loader rather than itself again.
        nativeAdIndexByType.put(type, index + 1);
        BaseAdLoader loader = loaders.get(index);
        // Layout and callback are handed to the loader before it starts, so its later answers
        // refer to this placement.
        loader.setLayout(layout);
        loader.setCallback(callback);
        startNativeLoader(type, loader, layout, callback);
    }

    /**
     * Starts a loader the way its network's code expects: an admob loader answers through the view
     * of its style (the view is the layout's content), a Facebook loader into its view, AppLovin
     * native into the layout itself; banner and MREC holders build their ad view in the layout. A
     * banner or MREC holder hands a failure on under adName / adUnitId, so they carry the type.
     */
    private void startNativeLoader(String type, BaseAdLoader loader, LinearLayout layout, NativeAdListener callback) {
        // Loaders that need an Activity get the layout's own context when that is an Activity,
        // else the bound main activity. Views are built on the layout's context, or on the
        // Application when there is no layout.
        Activity activity = layout != null && layout.getContext() instanceof Activity ? (Activity) layout.getContext() : mainActivity;
        Context context = layout != null ? layout.getContext() : app;
        // The layout is the placement's container: its earlier ad goes first (its view drops its loader's listener when detached).
        if (layout != null) {
            layout.removeAllViews();
        }
        // For admob, the view is bound to the loader and placed before deliverCachedAd runs, so
        // the view the loader answers through already exists when an ad is handed over.
        if (loader instanceof NativeAdLoader) {
            showInLayout(layout, admobNativeView((NativeAdLoader) loader, context));
            ((NativeAdLoader) loader).deliverCachedAd();
        } else if (loader instanceof FacebookNativeAdLoader) {
            FacebookNativeAdView view = new FacebookNativeAdView(context);
            view.setHeight(loader.getHeight());
            view.setFacebookNativeAdLoader((FacebookNativeAdLoader) loader);
            showInLayout(layout, view);
            ((FacebookNativeAdLoader) loader).loadNextAd();
        } else if (loader instanceof ApplovinNativeAdLoader) {
            ApplovinNativeAdView view = new ApplovinNativeAdView(context);
            view.setHeight(loader.getHeight());
            view.setFacebookNativeAdLoader((ApplovinNativeAdLoader) loader);
            ((ApplovinNativeAdLoader) loader).reloadNativeAd(activity);
        } else if (loader instanceof AdaptiveNativeBannersAd && layout != null) {
            AdaptiveNativeBannersAd banner = (AdaptiveNativeBannersAd) loader;
            banner.adName = type;
            banner.container = layout;
            banner.listener = callback;
            banner.activity = activity;
            // run() is called directly, so the banner task runs on the calling thread now rather
            // than being posted.
            new AdaptiveBannerLayoutTask(banner, activity, layout).run();
        } else if (loader instanceof ApplovinBannersAd && layout != null) {
            ApplovinBannersAd banner = (ApplovinBannersAd) loader;
            banner.adUnitId = type;
            banner.container = layout;
            banner.callback = callback;
            banner.activity = activity;
            new ApplovinBannerLoader(banner, activity, layout).run();
        } else if (loader instanceof ApplovinMRECsAd && layout != null) {
            ApplovinMRECsAd mrec = (ApplovinMRECsAd) loader;
            mrec.adUnitId = type;
            mrec.container = layout;
            mrec.callback = callback;
            mrec.activity = activity;
            new ApplovinMrecLoader(mrec, activity, layout).run();
        }
    }

    /** The admob view of the loader's style (0 or unknown: the default view; 1-4: the header-media views 01, 02, 02_01, 02_02). */
    private static View admobNativeView(NativeAdLoader loader, Context context) {
        switch (loader.getStyleType()) {
            case 1: { AdmobNativeAdViewB view = new AdmobNativeAdViewB(context); view.setHeight(loader.getHeight()); view.setNativeAdLoader(loader); return view; }
            case 2: { AdmobNativeAdViewA view = new AdmobNativeAdViewA(context); view.setHeight(loader.getHeight()); view.setNativeAdLoader(loader); return view; }
            case 3: { AdmobNativeAdViewD view = new AdmobNativeAdViewD(context); view.setHeight(loader.getHeight()); view.setNativeAdLoader(loader); return view; }
            case 4: { AdmobNativeAdViewC view = new AdmobNativeAdViewC(context); view.setHeight(loader.getHeight()); view.setNativeAdLoader(loader); return view; }
            default: { AdmobNativeAdViewDefault view = new AdmobNativeAdViewDefault(context); view.setHeight(loader.getHeight()); view.setNativeAdLoader(loader); return view; }
        }
    }

    /** The placement's view goes into the layout; with no layout the loader only loads. */
    private static void showInLayout(LinearLayout layout, View view) {
        if (layout != null) {
            layout.addView(view);
        }
    }

    /** Keeps an ad that was loaded ahead of its placement, for the next request of its type. */
    public final void cacheNativeAd(String type, String adId, NativeAd nativeAd) {
        // Unit ids are unique within a type: a second ad cached under the same type and id
        // replaces the first.
        HashMap<String, NativeAd> byId = nativeAdCacheByType.get(type);
        if (byId == null) {
            byId = new HashMap<>();
            nativeAdCacheByType.put(type, byId);
        }
        byId.put(adId, nativeAd);
    }

    /**
     * The app-open native ad is kept for AppOpenNativeActivity, which shows it over the splash
     * while the splash waits for its launch ad.
     */
    public static void onAppOpenNativeLoaded(FenvaLinManager manager, NativeAd nativeAd) {
        // The ad is kept even when no splash is waiting; only an opened screen sets
        // isAppOpenNativeShowing.
        manager.appOpenNativeAd = nativeAd;
        Activity splash = manager.launchScreenHost();
        if (splash != null) {
            manager.isAppOpenNativeShowing = true;
            splash.startActivity(new Intent(splash, AppOpenNativeActivity.class));
        }
    }

    /**
     * The launch rotation's native interstitial is kept as the ad InterstitialNativeActivity shows
     * when it is given no type (specificNativeAd), and shown over the splash while it waits.
     */
    public static void onInterstitialNativeLoaded(FenvaLinManager manager, NativeAd nativeAd) {
        manager.specificNativeAd = nativeAd;
        // launchScreenHost decides: with the splash gone or main reached, the ad is only stored.
        Activity splash = manager.launchScreenHost();
        if (splash != null) {
            splash.startActivity(new Intent(splash, InterstitialNativeActivity.class));
        }
    }

    /**
     * The splash, while it waits for its launch ad (not yet in main, no ad on screen), for an ad
     * screen of the launch to open over it; the ad then counts as showing, so the splash stays
     * until closeLaunchScreen. Null otherwise.
     */
    private Activity launchScreenHost() {
        // The open-ad manager's current activity is taken as the splash. Any one of main being
        // reached, an ad screen already up, or no activity means nothing opens.
        Activity splash = AppOpenAdsManager.getInstance().currentActivity;
        if (isInMain || isOpenAdShowing || splash == null) {
            return null;
        }
        // The ad is marked as showing before the caller starts the screen, so a second ad that
        // loads right after gets null and opens nothing.
        setOpenAdShowing(true);
        return splash;
    }

    /**
     * An ad screen of the launch closes (a null screen: none is open): the splash goes on, as
     * after the open ad's close.
     */
    public final void closeLaunchScreen(Activity screen) {
        // A null screen is ignored, so callers may pass whatever screen reference they hold.
        if (screen == null) {
            return;
        }
        screen.finish();
        // Clearing the flag lets a later launch ad open again. The listener always hears true
        // here, because a launch ad was on screen.
        setOpenAdShowing(false);
        if (openAdsListener != null) {
            openAdsListener.onHotStartAdResult(true);
        }
    }

    public final boolean isRewardedAvailable(String rewardedType) {
        // Example: with a type ready only in the standard cache, this still answers true.
        return readyRewardedAds.containsKey(rewardedType) || standardNativeAdCache.containsKey(rewardedType);
    }

    public final boolean isRewardedStandardAvailable(String rewardedType) {
        return standardNativeAdCache.containsKey(rewardedType);
    }

    public final boolean isRewardedSpecificAvailable(String rewardedType) {
        return specificNativeAdCache.containsKey(rewardedType);
    }

    /**
     * Reads the ad configuration: the native placements go to nativeAdLoaderQueue in file order,
     * and each rewarded group's entries to its map, keyed by rewarded type. A type's queue is
     * filled from its map when the type is first loaded or restored.
     */
    public final void initAdConfig(String json) {
        // Malformed JSON throws from fromJson before any field changes; a null result keeps the
        // earlier config, native entries and group maps.
        FenvaLinDataEntity data = new Gson().fromJson(json, FenvaLinDataEntity.class);
        if (data == null) {
            return;
        }
        adConfig = data;
        AdLogger.log("centermanager initAdConfig version = " + data.getVersion());
        // Cleared first so a second call replaces the entries instead of appending; nativead
        // entries come before adaptive ones.
        nativeAdLoaderQueue.clear();
        if (data.getNativead() != null) {
            nativeAdLoaderQueue.addAll(data.getNativead());
        }
        if (data.getAdaptive() != null) {
            nativeAdLoaderQueue.addAll(data.getAdaptive());
        }
        // Each map is cleared and refilled, but the queues are separate lists: a queue restored
        // before this call keeps its old sources until its type is restored again.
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

    /**
     * Entries are keyed by type, so a later entry with the same type replaces an earlier one. An
     * entry with a null list maps to an empty list: restoring that type empties the queue, and the
     * next load reports onQueueEmpty at once.
     */
    private static void putRewardEntities(List<RewardEntity> entities, HashMap<String, List<AdEntity>> adsByType) {
        adsByType.clear();
        if (entities == null) {
            return;
        }
        for (RewardEntity entity : entities) {
            // The entity's own list is stored, not a copy, so these AdEntity objects are the same
            // ones restoreQueue later adds to a queue.
            List<AdEntity> list = entity.getList() == null ? new ArrayList<AdEntity>() : entity.getList();
            // Each source learns the rewarded type it loads for.
            for (AdEntity adEntity : list) {
                adEntity.setRewardedType(entity.getType());
            }
            adsByType.put(entity.getType(), list);
        }
    }

    /*
     * Each rewarded group: restore refills its queue with the sources of a type, load announces a
     * cached ad or starts the next source, loadNext (called when a source has no id left) moves on.
     */
    public final void restoreRewardedQueue(String rewardedType) {
        // The index is reset only when the queue was actually refilled; an unknown type keeps both
        // the queue and the index.
        if (restoreQueue(rewardQueue, rewardAdsByType, rewardedType)) {
            rewardIndex = 0;
        }
    }

    public final void loadRewardedAd(String rewardedType) {
        // A queue that already holds this type is not refilled, so repeated loads continue where
        // the last one stopped. Example: "coins" has sources [admob, applovin_reward] and the
        // index is 1 after the first load. The next load with nothing cached starts
        // applovin_reward. A third load reports onQueueEmpty until the type is restored.
        if (!holdsType(rewardQueue, rewardedType)) {
            restoreRewardedQueue(rewardedType);
        }
        // A cached ad ends the request: queueListener hears about it, no source starts, and the
        // index does not move.
        if (!announceCached(readyRewardedAds, rewardedType)) {
            loadNextRewardedAd(rewardedType);
        }
    }

    public final void loadNextRewardedAd(String rewardedType) {
        // The index is stored from loadNextSource's result, which already skips sources this group
        // cannot start.
        rewardIndex = loadNextSource(rewardQueue, rewardIndex, rewardedType, this::startGeneralSource);
    }

    public final void restoreStandardQueue(String rewardedType) {
        if (restoreQueue(rewardStandardQueue, rewardStandardAdsByType, rewardedType)) {
            rewardStandardIndex = 0;
        }
    }

    public final void loadStandardRewardedAd(String rewardedType) {
        if (!holdsType(rewardStandardQueue, rewardedType)) {
            restoreStandardQueue(rewardedType);
        }
        if (!announceCached(standardNativeAdCache, rewardedType)) {
            loadNextRewardedStandardAd(rewardedType);
        }
    }

    public final void loadNextRewardedStandardAd(String rewardedType) {
        rewardStandardIndex = loadNextSource(rewardStandardQueue, rewardStandardIndex, rewardedType, this::startStandardSource);
    }

    public final void restoreSponeQueue(String rewardedType) {
        if (restoreQueue(rewardSponeQueue, rewardSponeAdsByType, rewardedType)) {
            rewardSponeIndex = 0;
        }
    }

    public final void loadSponeRewardedAd(String rewardedType) {
        if (!holdsType(rewardSponeQueue, rewardedType)) {
            restoreSponeQueue(rewardedType);
        }
        if (!announceCached(sponeNativeAdCache, rewardedType)) {
            loadNextRewardedSponeAd(rewardedType);
        }
    }

    public final void loadNextRewardedSponeAd(String rewardedType) {
        rewardSponeIndex = loadNextSource(rewardSponeQueue, rewardSponeIndex, rewardedType, this::startSponeSource);
    }

    public final void restoreSptwoQueue(String rewardedType) {
        if (restoreQueue(rewardSptwoQueue, rewardSptwoAdsByType, rewardedType)) {
            rewardSptwoIndex = 0;
        }
    }

    public final void loadSptwoRewardedAd(String rewardedType) {
        if (!holdsType(rewardSptwoQueue, rewardedType)) {
            restoreSptwoQueue(rewardedType);
        }
        if (!announceCached(sptwoNativeAdCache, rewardedType)) {
            loadNextRewardedSptwoAd(rewardedType);
        }
    }

    public final void loadNextRewardedSptwoAd(String rewardedType) {
        rewardSptwoIndex = loadNextSource(rewardSptwoQueue, rewardSptwoIndex, rewardedType, this::startSptwoSource);
    }

    public final void restoreSpthreeQueue(String rewardedType) {
        if (restoreQueue(rewardSpthreeQueue, rewardSpthreeAdsByType, rewardedType)) {
            rewardSpthreeIndex = 0;
        }
    }

    public final void loadSpthreeRewardedAd(String rewardedType) {
        if (!holdsType(rewardSpthreeQueue, rewardedType)) {
            restoreSpthreeQueue(rewardedType);
        }
        if (!announceCached(spthreeNativeAdCache, rewardedType)) {
            loadNextRewardedSpthreeAd(rewardedType);
        }
    }

    public final void loadNextRewardedSpthreeAd(String rewardedType) {
        rewardSpthreeIndex = loadNextSource(rewardSpthreeQueue, rewardSpthreeIndex, rewardedType, this::startSpthreeSource);
    }

    public final void restoreSpfourQueue(String rewardedType) {
        if (restoreQueue(rewardSpfourQueue, rewardSpfourAdsByType, rewardedType)) {
            rewardSpfourIndex = 0;
        }
    }

    public final void loadSpfourRewardedAd(String rewardedType) {
        if (!holdsType(rewardSpfourQueue, rewardedType)) {
            restoreSpfourQueue(rewardedType);
        }
        if (!announceCached(spfourNativeAdCache, rewardedType)) {
            loadNextRewardedSpfourAd(rewardedType);
        }
    }

    public final void loadNextRewardedSpfourAd(String rewardedType) {
        rewardSpfourIndex = loadNextSource(rewardSpfourQueue, rewardSpfourIndex, rewardedType, this::startSpfourSource);
    }

    /**
     * Follows the same steps as the other groups, with the restore done here because this group
     * has no restore method.
     */
    public final void loadSpfiveRewardedAd(String rewardedType) {
        if (!holdsType(rewardSpfiveQueue, rewardedType)) {
            if (restoreQueue(rewardSpfiveQueue, rewardSpfiveAdsByType, rewardedType)) {
                rewardSpfiveIndex = 0;
            }
        }
        if (!announceCached(spfiveNativeAdCache, rewardedType)) {
            loadNextRewardedSpfiveAd(rewardedType);
        }
    }

    public final void loadNextRewardedSpfiveAd(String rewardedType) {
        rewardSpfiveIndex = loadNextSource(rewardSpfiveQueue, rewardSpfiveIndex, rewardedType, this::startSpfiveSource);
    }

    public final void loadSpsixRewardedAd(String rewardedType) {
        if (!holdsType(rewardSpsixQueue, rewardedType)) {
            if (restoreQueue(rewardSpsixQueue, rewardSpsixAdsByType, rewardedType)) {
                rewardSpsixIndex = 0;
            }
        }
        if (!announceCached(spsixNativeAdCache, rewardedType)) {
            loadNextRewardedSpsixAd(rewardedType);
        }
    }

    public final void loadNextRewardedSpsixAd(String rewardedType) {
        rewardSpsixIndex = loadNextSource(rewardSpsixQueue, rewardSpsixIndex, rewardedType, this::startSpsixSource);
    }

    public final void restoreSpecificQueue(String rewardedType) {
        if (restoreQueue(rewardSpecificQueue, rewardSpecificAdsByType, rewardedType)) {
            rewardSpecificIndex = 0;
        }
    }

    public final void loadRewardedSpecificAd(String rewardedType) {
        if (!holdsType(rewardSpecificQueue, rewardedType)) {
            restoreSpecificQueue(rewardedType);
        }
        if (!announceCached(specificNativeAdCache, rewardedType)) {
            loadNextRewardedSpecificAd(rewardedType);
        }
    }

    public final void loadNextRewardedSpecificAd(String rewardedType) {
        rewardSpecificIndex = loadNextSource(rewardSpecificQueue, rewardSpecificIndex, rewardedType, this::startSpecificSource);
    }

    public final void loadRewardedSolidAd(String rewardedType) {
        if (!holdsType(rewardSolidQueue, rewardedType)) {
            if (restoreQueue(rewardSolidQueue, rewardSolidAdsByType, rewardedType)) {
                rewardSolidIndex = 0;
            }
        }
        if (!announceCached(solidRewardCache, rewardedType)) {
            loadNextRewardedSolidAd(rewardedType);
        }
    }

    public final void loadNextRewardedSolidAd(String rewardedType) {
        rewardSolidIndex = loadNextSource(rewardSolidQueue, rewardSolidIndex, rewardedType, this::startSolidSource);
    }

    public final void loadRewardedIndependAd(String rewardedType) {
        if (!holdsType(rewardIndependQueue, rewardedType)) {
            if (restoreQueue(rewardIndependQueue, rewardIndependAdsByType, rewardedType)) {
                rewardIndependIndex = 0;
            }
        }
        if (!announceCached(independRewardCache, rewardedType)) {
            loadNextRewardedIndependAd(rewardedType);
        }
    }

    public final void loadNextRewardedIndependAd(String rewardedType) {
        rewardIndependIndex = loadNextSource(rewardIndependQueue, rewardIndependIndex, rewardedType, this::startIndependSource);
    }

    /**
     * Forwards unchanged to loadNextRewardedAd.
     */
    public final void loadNextRewardedGeneralAd(String rewardedType) {
        loadNextRewardedAd(rewardedType);
    }

    /**
     * Moves the interstitial rotation to the next configured source, restarting at the first once
     * every source was tried; isNeedShow says whether the loaded ad is to be shown at once.
     */
    public final void loadNextInterstitialAd(boolean isNeedShow) {
        // With no config, an empty interstitial list or a VIP user, the rotation does nothing and
        // the index stays where it is.
        List<AdEntity> sources = adConfig == null ? null : adConfig.getInterstitial();
        if (isVip || sources == null || sources.isEmpty()) {
            return;
        }
        // The wrap happens before the read, and the index advances after it: with 3 sources and
        // the index at 3, source 0 is loaded and the index becomes 1.
        if (interstitialIndex >= sources.size()) {
            interstitialIndex = 0;
        }
        AdEntity source = sources.get(interstitialIndex++);
        AdLogger.log("centermanager  interstitial load " + source.getType() + " id = " + source.getAdId() + ", isNeedShow = " + isNeedShow);
        // A source of a type not matched below still uses its turn: the index has advanced,
        // nothing loads and no listener is told.
        String type = source.getType();
        if (PlatformType.ADMOB.getType().equals(type)) {
            loadOpenInterstitial(source.getAdId(), isNeedShow);
        } else if (PlatformType.ADMOB_INTER.getType().equals(type)) {
            InterstitialAdManager inter = InterstitialAdManager.getInstance();
            // The single id replaces the manager's list, and the round runs on the open-ad
            // manager's activity, the splash.
            inter.activity = AppOpenAdsManager.getInstance().currentActivity;
            inter.allAdIds.clear();
            inter.allAdIds.add(source.getAdId());
            inter.startRound();
            openAdPreparing(isNeedShow, 0);
        } else if (PlatformType.FACEBOOK.getType().equals(type)) {
            FacebookInterstitialManager.getInstance().load(app, source.getAdId());
            // The preparing screen learns which manager to wait on: 0 for the admob interstitial,
            // 2 for Facebook.
            openAdPreparing(isNeedShow, 2);
        } else if (PlatformType.OPENADS_NATIVE.getType().equals(type)) {
            // isNeedShow is not passed to the native loaders; onAppOpenNativeLoaded and
            // onInterstitialNativeLoaded open their screens only while the splash is waiting.
            new AppopenNativeAdLoader(source.getAdId()).requestNativeAd(new AppOpenNativeAdCallback(this));
        } else if (PlatformType.ADMOB_INTER_NATIVE.getType().equals(type)) {
            new InterstitialNativeAdLoader(source.getAdId()).requestNativeAd(new InterstitialNativeAdCallback(this));
        }
    }

    /**
     * With isNeedShow, AdPreparingActivity opens over the waiting splash; it shows the interstitial
     * that is loading meanwhile from the manager that from names (2 Facebook, else admob).
     */
    private void openAdPreparing(boolean isNeedShow, int from) {
        // launchScreenHost is consulted only when showing is wanted, because it marks the open ad
        // as showing as a side effect.
        Activity splash = isNeedShow ? launchScreenHost() : null;
        if (splash != null) {
            splash.startActivity(new Intent(splash, AdPreparingActivity.class).putExtra("INTENT_FROM_KEY", from));
        }
    }

    /**
     * Loads an admob interstitial on the open-ad flow's manager (its callbacks keep the ad and, on
     * a failure, move the rotation on); with isNeedShow a loaded ad shows over the open-ad
     * manager's activity (the splash) at once. The splash hears the close through openAdsListener.
     */
    private void loadOpenInterstitial(String adId, boolean isNeedShow) {
        InterstitialOpenAdManager inter = InterstitialOpenAdManager.getInstance();
        // Set before the request goes out, so they already hold this load's state when its
        // callbacks run.
        inter.isLoadingAd = true;
        inter.currentInterstitialId = adId;
        InterstitialAd.load(app, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Forwarded first so the manager keeps the ad before show is asked for it.
                inter.loadCallback.onAdLoaded(ad);
                if (isNeedShow) {
                    inter.show(AppOpenAdsManager.getInstance().currentActivity, null);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                inter.loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    /** Shows the ready ad of a general rewarded type; without one the type is loaded again. */
    public final void showRewardedAd(String rewardedType, String placement) {
        // On a miss, the queue is restored first, which resets the index to 0, so the load that
        // follows starts from the type's first source instead of continuing.
        AdEntity ready = showReady(readyRewardedAds, rewardedType, placement);
        if (ready == null) {
            restoreRewardedQueue(rewardedType);
            loadRewardedAd(rewardedType);
            return;
        }
        RewardedInterstitialManager inter = RewardedInterstitialManager.getInstance();
        AdmobInterstitialGeneralManager normal = AdmobInterstitialGeneralManager.getInstance();
        ApplovinInterstitialLoader max = ApplovinInterstitialLoader.getInstance();
        ApplovinRewardedManager lovin = ApplovinRewardedManager.getInstance();
        // The checks run in this order, and the first class the ready entity belongs to shows it.
        // An entity of none of the four classes falls through to the admob rewarded ads below.
        if (showOn(ready, AdmobInterstitialAdEntity.class, () -> { inter.activity = mainActivity; showRewardedInterstitial(RewardedPrepareActivity.DEFAULT_TYPE, inter::showAd); })
                || showOn(ready, AdmobNormalInterstitialAdEntity.class, () -> normal.interstitialAd.show(mainActivity))
                || showOn(ready, ApplovinInterstitialAdEntity.class, () -> max.interstitialAd.showAd(mainActivity))
                || showOn(ready, ApplovinRewardedAdEntity.class, () -> lovin.rewardedAd.showAd(mainActivity))) {
            return;
        }
        AdmobRewardedManager admob = AdmobRewardedManager.getInstance();
        // currentAd is tried before nextAd; with neither set nothing shows, and the cache entry is
        // already gone.
        if (admob.currentAd != null) {
            admob.currentAd.show(mainActivity, new AdmobRewardedGeneralShowCallback(admob, 0));
        } else if (admob.nextAd != null) {
            admob.nextAd.show(mainActivity, new AdmobRewardedGeneralDismissCallback(admob, 0));
        }
    }

    /** Shows the ready standard ad of this type; without one the fallback runs instead. */
    public final void showRewardedStandardAd(String rewardedType, String placement, RewardShowFallbackListener fallback) {
        AdEntity ready = showReady(standardNativeAdCache, rewardedType, placement);
        if (ready == null) {
            // Unlike showRewardedAd, a miss here starts no load; the caller's fallback decides
            // what happens next.
            if (fallback != null) {
                fallback.onRewardUnavailable();
            }
            return;
        }
        RewardedInterstitialStandardManager inter = RewardedInterstitialStandardManager.getInstance();
        AdmobInterstitialStandardManager normal = AdmobInterstitialStandardManager.getInstance();
        ApplovinInterstitialStandardManager max = ApplovinInterstitialStandardManager.getInstance();
        RewardedAdHolder5 lovin = RewardedAdHolder5.getInstance();
        if (showOn(ready, AdmobInterstitialAdEntity.class, () -> { inter.activity = mainActivity; showRewardedInterstitial(2, inter::showRewardedAd); })
                || showOn(ready, AdmobNormalInterstitialAdEntity.class, () -> normal.interstitialAd.show(mainActivity))
                || showOn(ready, ApplovinInterstitialAdEntity.class, () -> max.interstitialAd.showAd(mainActivity))
                || showOn(ready, ApplovinRewardedAdEntity.class, () -> lovin.rewardedAd.showAd(mainActivity))) {
            return;
        }
        AdmobRewardedManagerStandard admob = AdmobRewardedManagerStandard.getInstance();
        if (admob.rewardedAd != null) {
            admob.rewardedAd.show(mainActivity, new AdmobRewardedStandardLoadCallback(admob));
        } else if (admob.pendingAd != null) {
            admob.pendingAd.show(mainActivity, new AdmobRewardedStandardShowCallback(admob));
        }
    }

    public final void showRewardedSpecificAd(String rewardedType) {
        // No placement is logged for this group, and a miss returns through the first test of the
        // chain below, with no load and no fallback.
        AdEntity ready = showReady(specificNativeAdCache, rewardedType, null);
        RewardedInterstitialSpecificManager inter = RewardedInterstitialSpecificManager.getInstance();
        AdmobInterstitialSpecificManager normal = AdmobInterstitialSpecificManager.getInstance();
        ApplovinInterstitialLoaderD max = ApplovinInterstitialLoaderD.getInstance();
        ApplovinRewardedManagerSpecific lovin = ApplovinRewardedManagerSpecific.getInstance();
        if (ready == null || showOn(ready, AdmobInterstitialAdEntity.class, () -> { inter.activity = mainActivity; showRewardedInterstitial(4, inter::showAd); })
                || showOn(ready, AdmobNormalInterstitialAdEntity.class, () -> normal.interstitialAd.show(mainActivity))
                || showOn(ready, ApplovinInterstitialAdEntity.class, () -> max.interstitialAd.showAd(mainActivity))
                || showOn(ready, ApplovinRewardedAdEntity.class, () -> lovin.rewardedAd.showAd(mainActivity))) {
            return;
        }
        AdmobRewardedManagerSpecific admob = AdmobRewardedManagerSpecific.getInstance();
        if (admob.currentAd != null) {
            admob.currentAd.show(mainActivity, new AdmobRewardedSpecificShowCallback(admob, 0));
        } else if (admob.nextAd != null) {
            admob.nextAd.show(mainActivity, new AdmobRewardedSpecificDismissCallback(admob, 0));
        }
    }

    /*
     * Each group's starter: an admob source loads on the group's admob rewarded manager, an
     * admob_reward_inter source on its rewarded interstitial manager, an admob_inter source on its
     * interstitial manager (sptwo has none), an applovin_inter source on its AppLovin interstitial
     * loader (on the bound activity), an applovin_reward source on its AppLovin rewarded holder;
     * all report to the group's listener. Other source types are not loaded here.
     */
    private boolean startGeneralSource(AdEntity source, String rewardedType) {
        // All five managers of the group are fetched up front, but at most one starts: the first
        // route whose platform type matches the source's. A false result means no route matched,
        // and loadNextSource moves on to the next source.
        AdmobRewardedManager admob = AdmobRewardedManager.getInstance();
        RewardedInterstitialManager inter = RewardedInterstitialManager.getInstance();
        AdmobInterstitialGeneralManager normal = AdmobInterstitialGeneralManager.getInstance();
        ApplovinInterstitialLoader max = ApplovinInterstitialLoader.getInstance();
        ApplovinRewardedManager lovin = ApplovinRewardedManager.getInstance();
        // Example: an admob source sets up the rewarded manager, replaces its id list with that
        // source's one id, then calls loadAd; an applovin_reward source passes every startOn and
        // reaches startMaxRewarded.
        return startOn(PlatformType.ADMOB, source, admob.adIds, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = generalRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingIds, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.rewardType = rewardedType; inter.listener = generalRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.rewardType = rewardedType; normal.listener = generalRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.listener = generalRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardedType = rewardedType; lovin.listener = generalRewardListener; }, new ApplovinRewardedListener(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startStandardSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerStandard admob = AdmobRewardedManagerStandard.getInstance();
        RewardedInterstitialStandardManager inter = RewardedInterstitialStandardManager.getInstance();
        AdmobInterstitialStandardManager normal = AdmobInterstitialStandardManager.getInstance();
        ApplovinInterstitialStandardManager max = ApplovinInterstitialStandardManager.getInstance();
        RewardedAdHolder5 lovin = RewardedAdHolder5.getInstance();
        // The standard group's AppLovin interstitial manager takes loadActivity and adType, and
        // loads through loadAd rather than loadNextAd.
        return startOn(PlatformType.ADMOB, source, admob.pendingIdList, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = standardRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.adIdQueue, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.rewardedType = rewardedType; inter.rewardListener = standardRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.placementId = rewardedType; normal.listener = standardRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.loadActivity = mainActivity; max.adType = rewardedType; max.listener = standardRewardListener; }, max::loadAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardedType = rewardedType; lovin.callback = standardRewardListener; }, new RewardedAdListener5(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSponeSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSpone admob = AdmobRewardedManagerSpone.getInstance();
        RewardedInterstitialSponeManager inter = RewardedInterstitialSponeManager.getInstance();
        AdmobInterstitialSponeManager normal = AdmobInterstitialSponeManager.getInstance();
        InterstitialLoaderB max = InterstitialLoaderB.getInstance();
        RewardedAdHolder1 lovin = RewardedAdHolder1.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.adIdQueue, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = sponeRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingAdIds, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.adPlacement = rewardedType; inter.listener = sponeRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.rewardedType = rewardedType; normal.listener = sponeRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.callback = sponeRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardedType = rewardedType; lovin.callback = sponeRewardListener; }, new RewardedAdListener1(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSptwoSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSptwo admob = AdmobRewardedManagerSptwo.getInstance();
        RewardedInterstitialSptwoManager inter = RewardedInterstitialSptwoManager.getInstance();
        InterstitialLoaderE max = InterstitialLoaderE.getInstance();
        RewardedAdHolder4 lovin = RewardedAdHolder4.getInstance();
        // There is no admob_inter route here, so such a source returns false and is skipped.
        return startOn(PlatformType.ADMOB, source, admob.pendingIds, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardType = rewardedType; admob.rewardedListener = sptwoRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingAdIds, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.placementId = rewardedType; inter.listener = sptwoRewardListener; }, inter::loadAd)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.callback = sptwoRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardedType = rewardedType; lovin.callback = sptwoRewardListener; }, new RewardedAdListener4(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSpthreeSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSpthree admob = AdmobRewardedManagerSpthree.getInstance();
        RewardedInterstitialSpthreeManager inter = RewardedInterstitialSpthreeManager.getInstance();
        AdmobInterstitialSpthreeManager normal = AdmobInterstitialSpthreeManager.getInstance();
        InterstitialLoaderD max = InterstitialLoaderD.getInstance();
        RewardedAdHolder3 lovin = RewardedAdHolder3.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.pendingIds, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardType = rewardedType; admob.rewardedListener = spthreeRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingAdIds, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.placementId = rewardedType; inter.listener = spthreeRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.adPlacement = rewardedType; normal.listener = spthreeRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.callback = spthreeRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardedType = rewardedType; lovin.callback = spthreeRewardListener; }, new RewardedAdListener3(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSpfourSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSpfour admob = AdmobRewardedManagerSpfour.getInstance();
        RewardedInterstitialSpfourManager inter = RewardedInterstitialSpfourManager.getInstance();
        AdmobInterstitialSpfourManager normal = AdmobInterstitialSpfourManager.getInstance();
        InterstitialLoaderA max = InterstitialLoaderA.getInstance();
        ApplovinRewardedManagerSpfour lovin = ApplovinRewardedManagerSpfour.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.adIdQueue, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = spfourRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingAdIds, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.adPlacement = rewardedType; inter.listener = spfourRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIds, () -> { normal.activity = mainActivity; normal.rewardType = rewardedType; normal.listener = spfourRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.callback = spfourRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardType = rewardedType; lovin.callback = spfourRewardListener; }, new ApplovinRewardedLoadCallbackB(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSpfiveSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSpfive admob = AdmobRewardedManagerSpfive.getInstance();
        RewardedInterstitialSpfiveManager inter = RewardedInterstitialSpfiveManager.getInstance();
        AdmobInterstitialSpfiveManager normal = AdmobInterstitialSpfiveManager.getInstance();
        ApplovinInterstitialLoaderE max = ApplovinInterstitialLoaderE.getInstance();
        ApplovinRewardedManagerSpfive lovin = ApplovinRewardedManagerSpfive.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.adIdQueue, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = spfiveRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingIdList, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.rewardedType = rewardedType; inter.listener = spfiveRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIds, () -> { normal.activity = mainActivity; normal.rewardType = rewardedType; normal.listener = spfiveRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.listener = spfiveRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardType = rewardedType; lovin.callback = spfiveRewardListener; }, new ApplovinRewardedLoadCallbackA(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSpsixSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSpsix admob = AdmobRewardedManagerSpsix.getInstance();
        RewardedInterstitialSpsixManager inter = RewardedInterstitialSpsixManager.getInstance();
        AdmobInterstitialSpsixManager normal = AdmobInterstitialSpsixManager.getInstance();
        InterstitialLoaderC max = InterstitialLoaderC.getInstance();
        RewardedAdHolder2 lovin = RewardedAdHolder2.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.loadIdList, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = spsixRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingIdList, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.placementId = rewardedType; inter.listener = spsixRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.adPlacement = rewardedType; normal.listener = spsixRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.callback = spsixRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardedType = rewardedType; lovin.callback = spsixRewardListener; }, new RewardedAdListener2(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSpecificSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSpecific admob = AdmobRewardedManagerSpecific.getInstance();
        RewardedInterstitialSpecificManager inter = RewardedInterstitialSpecificManager.getInstance();
        AdmobInterstitialSpecificManager normal = AdmobInterstitialSpecificManager.getInstance();
        ApplovinInterstitialLoaderD max = ApplovinInterstitialLoaderD.getInstance();
        ApplovinRewardedManagerSpecific lovin = ApplovinRewardedManagerSpecific.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.adIds, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = specificRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingIdList, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.rewardedType = rewardedType; inter.listener = specificRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.rewardedType = rewardedType; normal.listener = specificRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.listener = specificRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardType = rewardedType; lovin.callback = specificRewardListener; }, new RewardedListenerThree(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startSolidSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerSolid admob = AdmobRewardedManagerSolid.getInstance();
        RewardedInterstitialSolidManager inter = RewardedInterstitialSolidManager.getInstance();
        AdmobInterstitialSolidManager normal = AdmobInterstitialSolidManager.getInstance();
        ApplovinInterstitialLoaderC max = ApplovinInterstitialLoaderC.getInstance();
        ApplovinRewardedManagerSolid lovin = ApplovinRewardedManagerSolid.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.adIds, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = solidRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingIdList, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.rewardedType = rewardedType; inter.listener = solidRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.rewardedType = rewardedType; normal.listener = solidRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.listener = solidRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardType = rewardedType; lovin.callback = solidRewardListener; }, new ApplovinRewardedManagerSponeAlt(lovin), ad -> lovin.rewardedAd = ad);
    }

    private boolean startIndependSource(AdEntity source, String rewardedType) {
        AdmobRewardedManagerIndepend admob = AdmobRewardedManagerIndepend.getInstance();
        RewardedInterstitialIndependManager inter = RewardedInterstitialIndependManager.getInstance();
        AdmobInterstitialIndependManager normal = AdmobInterstitialIndependManager.getInstance();
        ApplovinInterstitialLoaderB max = ApplovinInterstitialLoaderB.getInstance();
        ApplovinRewardedManagerIndepend lovin = ApplovinRewardedManagerIndepend.getInstance();
        return startOn(PlatformType.ADMOB, source, admob.idQueue, () -> { admob.context = adContext(); admob.activity = mainActivity; admob.rewardedType = rewardedType; admob.listener = independRewardListener; }, admob::loadAd)
                || startOn(PlatformType.ADMOB_REWARD_INTER, source, inter.pendingIds, () -> { inter.context = adContext(); inter.activity = mainActivity; inter.rewardType = rewardedType; inter.listener = independRewardListener; }, inter::loadAd)
                || startOn(PlatformType.ADMOB_INTER, source, normal.preloadIdList, () -> { normal.activity = mainActivity; normal.rewardType = rewardedType; normal.listener = independRewardListener; }, normal::loadNext)
                || startOn(PlatformType.APPLOVIN_INTER, source, max.pendingIds, () -> { max.activity = mainActivity; max.rewardedType = rewardedType; max.listener = independRewardListener; }, max::loadNextAd)
                || startMaxRewarded(source, () -> { lovin.context = adContext(); lovin.activity = mainActivity; lovin.adUnitId = source.getAdId(); lovin.rewardType = rewardedType; lovin.callback = independRewardListener; }, new RewardedListenerOne(lovin), ad -> lovin.rewardedAd = ad);
    }

    /**
     * Starts a source of this platform: setUp gives the manager the context, the bound activity,
     * the rewarded type and the listener, the source's id becomes the one id its loadAd reads.
     */
    private static boolean startOn(PlatformType platform, AdEntity source, List<String> ids, Runnable setUp, Runnable load) {
        // The type check comes first, so a route that does not match changes no manager state.
        if (!platform.getType().equals(source.getType())) {
            return false;
        }
        // setUp runs before the ids change and load runs last, so the manager already has its
        // listener and rewarded type when the load starts.
        setUp.run();
        // Clearing drops any ids left from an earlier source, so this load uses this source's id
        // alone.
        ids.clear();
        ids.add(source.getAdId());
        load.run();
        return true;
    }

    /**
     * Starts an applovin_reward source: setUp gives the holder the context, the bound activity,
     * the id, the rewarded type and the listener; the holder keeps the MAX rewarded ad of that id,
     * which loads with the holder's MAX listener.
     */
    private boolean startMaxRewarded(AdEntity source, Runnable setUp, MaxRewardedAdListener listener, Consumer<MaxRewardedAd> keep) {
        if (!PlatformType.APPLOVIN_REWARD.getType().equals(source.getType())) {
            return false;
        }
        // Same order as startOn: set up, create the ad, keep it on the holder, attach the
        // listener, then load, so the load's events reach the listener set just before.
        setUp.run();
        // The MAX ad is created on mainActivity, whatever adContext would give.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(source.getAdId(), mainActivity);
        keep.accept(ad);
        ad.setListener(listener);
        ad.loadAd();
        return true;
    }

    /** A manager loads on the bound activity, else on the app. */
    private Context adContext() {
        // Example: before bindMainActivity is called, managers get the Application.
        return mainActivity != null ? mainActivity : app;
    }

    /**
     * Takes the ready ad of this type out of the cache for its network to show (null when there
     * is none). VIP users are shown nothing.
     */
    private AdEntity showReady(HashMap<String, AdEntity> cache, String rewardedType, String placement) {
        // For VIP users the ready ad stays cached. Otherwise it is removed before it shows, so a
        // second show call cannot take the same ad again.
        AdEntity ready = cache.get(rewardedType);
        if (isVip || ready == null) {
            return null;
        }
        cache.remove(rewardedType);
        isRewardedShowing = true;
        AdLogger.log("centermanager  rewarded show " + ready.getType() + ", rewardType = " + rewardedType + ", placement = " + placement);
        return ready;
    }

    /**
     * A ready ad of this kind (a rewarded interstitial, an interstitial, an AppLovin interstitial or
     * rewarded ad) shows on its manager over the bound activity; false for other ads, which show
     * on the admob rewarded manager.
     */
    private static boolean showOn(AdEntity ready, Class<? extends AdEntity> kind, Runnable show) {
        // isInstance also matches subclasses of kind and is false for null.
        if (!kind.isInstance(ready)) {
            return false;
        }
        show.run();
        return true;
    }

    /**
     * A ready rewarded interstitial shows over the bound activity; with the rewarded intro on (MyApp
     * turns it on) RewardedDialogActivity opens instead, and its next button leads to
     * RewardedPrepareActivity, whose countdown shows the rewarded interstitial of this type
     * (2 standard, 4 specific, 10 spsix, other types the general one).
     */
    private void showRewardedInterstitial(int type, Runnable show) {
        // Without a bound activity the intro cannot open, so the ad shows at once. The type extra
        // tells the intro screens which group's rewarded interstitial to show.
        if (!isUseRewardPrepareActivity || mainActivity == null) {
            show.run();
            return;
        }
        mainActivity.startActivity(new Intent(mainActivity, RewardedDialogActivity.class).putExtra("type", type));
    }

    /**
     * Refills a group's queue with the configured sources of this rewarded type. A type that is
     * not configured leaves the queue as it is; the caller then keeps its index too.
     */
    private static boolean restoreQueue(ArrayList<AdEntity> queue, HashMap<String, List<AdEntity>> adsByType, String rewardedType) {
        // Returns true only when the type is configured; the caller resets its index on true
        // alone.
        if (adsByType.isEmpty() || !adsByType.containsKey(rewardedType)) {
            return false;
        }
        queue.clear();
        // addAll copies the references into the queue, so later clears of the queue leave the
        // configured list intact.
        queue.addAll(adsByType.get(rewardedType));
        return true;
    }

    /** A group's queue holds the sources of one rewarded type at a time. */
    private static boolean holdsType(ArrayList<AdEntity> queue, String rewardedType) {
        // Only the first entry is compared. An empty queue or a null type never matches, so the
        // caller tries to restore again.
        return !queue.isEmpty() && rewardedType != null && rewardedType.equals(queue.get(0).getRewardedType());
    }

    /** An ad of this type that is already cached is announced to queueListener and not loaded again. */
    private boolean announceCached(HashMap<String, AdEntity> cache, String rewardedType) {
        // The cached ad is announced but not removed; it stays for the group's show method.
        AdEntity cached = cache.get(rewardedType);
        if (cached == null) {
            return false;
        }
        if (queueListener != null) {
            queueListener.onAdReady(cached);
        }
        return true;
    }

    /**
     * Starts the source at index on the group's manager (starter), the next one each time a source
     * runs out of ids or has no manager; returns the new index. VIP users load nothing. With no
     * source left, queueListener hears that the queue is empty. A group without a starter only
     * logs its source.
     */
    private int loadNextSource(ArrayList<AdEntity> queue, int index, String rewardedType, SourceStarter starter) {
        // For VIP users the index comes back unchanged, and no listener is told.
        if (isVip) {
            return index;
        }
        // Past the end, the index stays where it is, so each later call keeps reporting
        // onQueueEmpty until the queue is restored.
        if (index >= queue.size()) {
            AdLogger.log("centermanager  rewarded queue empty, rewardType = " + rewardedType);
            if (queueListener != null) {
                queueListener.onQueueEmpty();
            }
            return index;
        }
        AdEntity source = queue.get(index);
        AdLogger.log("centermanager  rewarded load " + source.getType() + " id = " + source.getAdId() + ", rewardType = " + rewardedType);
        // A source its group cannot start is skipped by recursion, at most once per remaining
        // entry. Example: in the sptwo group with queue [admob_inter, admob] at index 0,
        // admob_inter has no route, admob at index 1 starts, and 2 is returned.
        if (starter != null && !starter.start(source, rewardedType)) {
            return loadNextSource(queue, index + 1, rewardedType, starter);
        }
        // The returned index points past the started source, so the next call, after that source
        // fails, tries the following one.
        return index + 1;
    }

    /**
     * Returns true when the source's platform type had a route and its load was started.
     */
    private interface SourceStarter {
        boolean start(AdEntity source, String rewardedType);
    }

    /**
     * loadNextNativeAd calls onNativeAdFailed with the placement's layout once no loader is left
     * or the user is VIP.
     */
    public interface NativeAdListener {
        void onNativeAdLoaded(LinearLayout layout);

        void onNativeAdFailed(LinearLayout layout);
    }

    /**
     * onAdReady gets the cached entity itself; onQueueEmpty carries no type, so the listener
     * cannot tell which group ran out.
     */
    public interface QueueListener {
        void onAdReady(AdEntity adEntity);

        void onQueueEmpty();
    }

    /**
     * Run by showRewardedStandardAd when the type has no ready ad or the user is VIP.
     */
    public interface RewardShowFallbackListener {
        void onRewardUnavailable();
    }

    public interface IndependAdCallback {
        void onAdLoaded(AdEntity adEntity);

        void onAdClosed();
    }

    /**
     * Hears false when a VIP user starts the launch ads, and true from closeLaunchScreen.
     */
    public interface OpenAdsListener {
        void onHotStartAdResult(boolean isAdSuccess);
    }

    public interface AdDismissListener {
        void onAdDismissed();
    }
}
