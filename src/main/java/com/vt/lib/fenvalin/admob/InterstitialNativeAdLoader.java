/*
 * Loads and caches one AdMob native ad per loader for an interstitial slot, then delivers it to an
 * InterstitialNativeLoadCallback and to the layout callback from BaseAdLoader. requestNativeAd
 * replays a cached ad or, unless a load is running, calls loadNativeAd. loadNativeAd hands ad
 * delivery to InterstitialNativeAdLoadedListener and the load outcome to
 * InterstitialNativeAdListener. Those listeners reach this loader's private fields only through
 * the static accessors here, which do no checks of their own.
 */
package com.vt.lib.fenvalin.admob;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vt.lib.fenvalin.base.BaseAdLoader;
import com.vt.lib.fenvalin.utils.AdConstants;

public class InterstitialNativeAdLoader extends BaseAdLoader {
    /**
     * DEFAULT until the first load, LOADING from loadNativeAd until a listener sets SUCCESS or
     * FAILURE.
     */
    private AdConstants.NativeAdLoadState nativeAdLoadState;
    private NativeAd nativeAd;
    private InterstitialNativeLoadCallback mInterstitialNativeLoadCallback;
    private int styleType = 0;//广告样式

    private boolean isTimeOut = false;//执行超时
    private boolean isLoadFinish = false;//加载完成
    private String nativeAdIdOne;

    public InterstitialNativeAdLoader(String nativeAdIdOne) {
        this.nativeAdIdOne = nativeAdIdOne;
        nativeAdLoadState = AdConstants.NativeAdLoadState.DEFAULT;
    }

    public static NativeAd getNativeAd(InterstitialNativeAdLoader loader) {
        return loader.nativeAd;
    }

    public static void setNativeAd(InterstitialNativeAdLoader loader, NativeAd nativeAd) {
        loader.nativeAd = nativeAd;
    }

    public static String getNativeAdIdOne(InterstitialNativeAdLoader loader) {
        return loader.nativeAdIdOne;
    }

    public static boolean isTimeOut(InterstitialNativeAdLoader loader) {
        return loader.isTimeOut;
    }

    public static void resetTimeOut(InterstitialNativeAdLoader loader) {
        loader.isTimeOut = false;
    }

    public static void markLoadFinish(InterstitialNativeAdLoader loader) {
        loader.isLoadFinish = true;
    }

    public static InterstitialNativeLoadCallback getLoadCallback(InterstitialNativeAdLoader loader) {
        return loader.mInterstitialNativeLoadCallback;
    }

    public static void setNativeAdLoadState(InterstitialNativeAdLoader loader, AdConstants.NativeAdLoadState nativeAdLoadState) {
        loader.nativeAdLoadState = nativeAdLoadState;
    }

    /**
     * The callback is stored before anything else, so a load that is already running reports to
     * the newest caller. Calls made during LOADING return without a second request. Exceptions,
     * including a null callback with a cached ad, are swallowed.
     */
    public final void requestNativeAd(InterstitialNativeLoadCallback mInterstitialNativeLoadCallback) {
        try {
            this.mInterstitialNativeLoadCallback = mInterstitialNativeLoadCallback;
            if (null != nativeAd) {
                mInterstitialNativeLoadCallback.onAdLoaded(nativeAd);
                if (getCallback() != null) {
                    getCallback().onNativeAdLoaded(getLayout());
                }
            } else {
                //判断当前是否在加载，加载中则不重复请求
                if (AdConstants.NativeAdLoadState.LOADING != nativeAdLoadState) {
                    loadNativeAd();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * LOADING is set before building so that concurrent requestNativeAd calls wait on this load.
     */
    public final void loadNativeAd() {
        isTimeOut = false;
        isLoadFinish = false;
        nativeAdLoadState = AdConstants.NativeAdLoadState.LOADING;
        if (nativeAd != null) {
            AdLogger.log("admob interstitial native clearNativeAd");
        }
        AdLogger.log("admob interstitial native onAdLoaded loadNativeAdOne");
        AdLoader.Builder builder;
        try {
            builder = new AdLoader.Builder(FenvaLinManager.getInstance().app, nativeAdIdOne);
        } catch (Exception e) {
            nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
            if (null != mInterstitialNativeLoadCallback) {
                mInterstitialNativeLoadCallback.onAdFailed();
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
        // Delivery and outcome listeners both get this loader, so they share its cached ad, state
        // and flags.
        builder.forNativeAd(new InterstitialNativeAdLoadedListener(this));

        builder.withAdListener(new InterstitialNativeAdListener(this));
        AdLogger.log("admob interstitial native start load nativeAdIdOne=" + nativeAdIdOne);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    public interface InterstitialNativeLoadCallback {
        void onAdLoaded(NativeAd nativeAd);

        void onAdFailed();
    }
}
