/*
 * Loads and caches one AdMob native ad for a primary ad unit id. When the primary builder cannot
 * be created, it falls back to a second id or to the manager. deliverCachedAd replays a cached ad
 * to the registered NativeAdListener2 and the layout callback, or starts loadNativeAdOne when
 * nothing is loading. loadNativeAdOne routes ads to NativeAdLoadedListener and outcomes to
 * app.ads.NativeAdListener2. loadNativeAdTwo routes ads to MultiCallbackHandler and tracks
 * outcomes in an inline listener that can reach this loader's fields. Listeners in other classes
 * reach those private fields only through the static accessors.
 */
package com.vt.lib.fenvalin.admob;

import app.valrovia.listener.MultiCallbackHandler;

import app.fenvalin.manager.FenvaLinManager;

import app.ads.NativeAdListener2;

import events.EventsHubUtil;

import logging.AdLogger;

import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vt.lib.fenvalin.base.BaseAdLoader;
import com.vt.lib.fenvalin.utils.AdConstants;

public class NativeAdLoader extends BaseAdLoader {
    /**
     * DEFAULT until the first load, LOADING from loadNativeAdOne, then SUCCESS or FAILURE as the
     * listeners report. deliverCachedAd uses LOADING to avoid duplicate loads.
     */
    private AdConstants.NativeAdLoadState nativeAdLoadState;
    private NativeAd nativeAd;
    private NativeAdListener2 nativeAdListener;
    private int styleType = 0;//广告样式

    private boolean isTimeOut = false;//执行超时
    private boolean isLoadFinish = false;//加载完成
    private String nativeAdIdOne;
    /**
     * Read by loadNativeAdTwo. Whether it is empty decides which fallback loadNativeAdOne takes.
     */
    private String nativeAdIdTwo;

    public NativeAdLoader(String nativeAdIdOne) {
        this.nativeAdIdOne = nativeAdIdOne;
        nativeAdLoadState = AdConstants.NativeAdLoadState.DEFAULT;
    }

    /**
     * Stores the ad only if none is cached, then notifies the listener and the layout callback.
     * Unlike NativeAdLoadedListener, it does no logging and no timeout or state handling.
     * Exceptions from the callbacks are swallowed and the state is left as it was.
     */
    public static void handleNativeAdLoaded(NativeAdLoader loader, NativeAd nativeAd) {
        if (loader.nativeAd == null) {
            loader.nativeAd = nativeAd;
            try {
                NativeAdListener2 nativeAdListener = loader.nativeAdListener;
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(nativeAd);
                }
                if (loader.getCallback() != null) {
                    loader.getCallback().onNativeAdLoaded(loader.getLayout());
                }
            } catch (Exception e) {
            }
        }
    }

    public static NativeAd getNativeAd(NativeAdLoader loader) {
        return loader.nativeAd;
    }

    public static void setNativeAd(NativeAdLoader loader, NativeAd nativeAd) {
        loader.nativeAd = nativeAd;
    }

    public static String getNativeAdIdOne(NativeAdLoader loader) {
        return loader.nativeAdIdOne;
    }

    public static boolean isTimeOut(NativeAdLoader loader) {
        return loader.isTimeOut;
    }

    public static void resetTimeOut(NativeAdLoader loader) {
        loader.isTimeOut = false;
    }

    public static void markLoadFinish(NativeAdLoader loader) {
        loader.isLoadFinish = true;
    }

    public static NativeAdListener2 getNativeAdListener(NativeAdLoader loader) {
        return loader.nativeAdListener;
    }

    public static void setNativeAdLoadState(NativeAdLoader loader, AdConstants.NativeAdLoadState nativeAdLoadState) {
        loader.nativeAdLoadState = nativeAdLoadState;
    }

    public static String getNativeAdIdTwo(NativeAdLoader loader) {
        return loader.nativeAdIdTwo;
    }

    /**
     * deliverCachedAd does nothing until a listener is set here.
     */
    public final void setNativeAdListener(NativeAdListener2 nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public final void setStyleType(int styleType) {
        this.styleType = styleType;
    }


    /**
     * After this, loads still finish and cache their ad, but no listener is told, and
     * deliverCachedAd returns without acting.
     */
    public final void clearNativeAdListener() {
        nativeAdListener = null;
    }

    public final String getNativeAdIdOne() {
        return nativeAdIdOne;
    }

    public final int getStyleType() {
        return styleType;
    }

    /**
     * Acts only when a listener is registered. With a cached ad it answers the listener first and
     * then the layout callback. Otherwise it starts loadNativeAdOne unless the state is LOADING.
     * Exceptions, including any that propagate from loadNativeAdTwo, are swallowed.
     */
    public final void deliverCachedAd() {
        try {
            if (nativeAdListener != null) {
                if (null != nativeAd) {
                    nativeAdListener.onNativeAdLoaded(nativeAd);
                    if (getCallback() != null) {
                        getCallback().onNativeAdLoaded(getLayout());
                    }
                } else {
                    //判断当前是否在加载，加载中则不重复请求
                    if (AdConstants.NativeAdLoadState.LOADING != nativeAdLoadState) {
                        loadNativeAdOne();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both flags are cleared and LOADING is set before building, so repeated deliverCachedAd calls
     * during this load start nothing new.
     */
    public final void loadNativeAdOne() {
        isTimeOut = false;
        isLoadFinish = false;
        nativeAdLoadState = AdConstants.NativeAdLoadState.LOADING;
        if (nativeAd != null) {
            AdLogger.log("admob native clearNativeAd");
        }
        AdLogger.log("admob native onAdLoaded loadNativeAdOne");
        AdLoader.Builder builder;
        try {
            builder = new AdLoader.Builder(FenvaLinManager.getInstance().app, nativeAdIdOne);
        } catch (Exception e) {
            // Fallback on builder failure: a non-empty second id leads to loadNativeAdTwo. A null
            // or empty one instead asks the manager for the next ad with this loader's type,
            // layout and callback. The state stays FAILURE in both cases until a listener changes
            // it.
            nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
            if (!TextUtils.isEmpty(nativeAdIdTwo)) {
                loadNativeAdTwo();
            } else {
                FenvaLinManager.getInstance().loadNextNativeAd(getType(), getLayout(), getCallback());
            }
            isLoadFinish = true;
            if (isTimeOut) {
                isTimeOut = false;
            }
            return;
        }

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        builder.forNativeAd(new NativeAdLoadedListener(this));

        // The outcome listener gets this loader, so load results update the same state and flags
        // the delivery listener uses.
        builder.withAdListener(new app.ads.NativeAdListener2(this));
        AdLogger.log("admob native start load nativeAdIdOne=" + nativeAdIdOne);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Loads the second id without resetting the flags or setting LOADING, so the state stays as
     * loadNativeAdOne left it until the inline listener reports. Builder exceptions are not caught
     * here.
     */
    public final void loadNativeAdTwo() {
        AdLogger.log("admob native onAdLoaded loadNativeAdTwo");
        AdLoader.Builder builder = new AdLoader.Builder(FenvaLinManager.getInstance().app, nativeAdIdTwo);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        builder.forNativeAd(new MultiCallbackHandler(this, 2));

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    EventsHubUtil.getInstance().getClass();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the state is set on this path, so the NativeAdListener2 and the layout
                // callback are not told of the failure.
                nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
                try {
                    EventsHubUtil tracker = EventsHubUtil.getInstance();
                    String.valueOf(loadAdError.getCode());
                    tracker.getClass();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onAdLoaded() {
                nativeAdLoadState = AdConstants.NativeAdLoadState.SUCCESS;
                try {
                    EventsHubUtil.getInstance().getClass();
                } catch (Exception ignored) {
                }
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Receives the ad from NativeAdLoadedListener, from handleNativeAdLoaded, or from a cache
     * replay in deliverCachedAd.
     */
    public interface NativeAdListener2 {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
