/*
 * Loads and caches one AdMob native ad for a single ad unit id, then hands it to a caller's
 * AppopenNativeLoadCallback and to the layout callback inherited from BaseAdLoader.
 * requestNativeAd either replays the cached ad or calls loadNativeAd, which builds an AdLoader
 * whose ad arrives in handleNativeAdLoaded and whose load outcome goes to AppopenNativeAdListener.
 * Those callbacks share this loader's state, cached ad, callback and flags through the static
 * accessors. Once an ad is cached no code here clears it, so one loader serves the first ad it
 * receives.
 */
package com.vt.lib.fenvalin.admob;

import app.valrovia.listener.AdLogUtil;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vt.lib.fenvalin.base.BaseAdLoader;
import com.vt.lib.fenvalin.utils.AdConstants;

public class AppopenNativeAdLoader extends BaseAdLoader {
    /**
     * DEFAULT until the first load, LOADING while a request is in flight (which stops
     * requestNativeAd from starting another), then SUCCESS or FAILURE.
     */
    private AdConstants.NativeAdLoadState nativeAdLoadState;
    private NativeAd nativeAd;
    private AppopenNativeLoadCallback mAppopenNativeLoadCallback;
    private int styleType = 0;//广告样式

    private boolean isTimeOut = false;//执行超时
    private boolean isLoadFinish = false;//加载完成
    private String nativeAdIdOne;

    public AppopenNativeAdLoader(String nativeAdIdOne) {
        this.nativeAdIdOne = nativeAdIdOne;
        nativeAdLoadState = AdConstants.NativeAdLoadState.DEFAULT;
    }

    /**
     * Called by the forNativeAd lambda from loadNativeAd for each ad AdMob delivers. If an ad is
     * already cached, the new one is dropped. The mediation adapter name is logged under the ad
     * unit id, or null is logged when the name is empty.
     */
    public static void handleNativeAdLoaded(AppopenNativeAdLoader loader, NativeAd nativeAd) {
        if (null != loader.nativeAd) {
            return;
        }
        String getMediationAdapterClassName = nativeAd.getResponseInfo().getMediationAdapterClassName();
        if (!TextUtils.isEmpty(getMediationAdapterClassName)) {
            AdLogUtil.appendAndLog(loader.nativeAdIdOne, new StringBuilder("admob native adapter onAdLoaded getMediationAdapterClassName = " + getMediationAdapterClassName + ", id = "));
        } else {
            AdLogUtil.appendAndLog(loader.nativeAdIdOne, new StringBuilder("admob native adapter onAdLoaded getMediationAdapterClassName = null , id = "));
        }
        loader.nativeAd = nativeAd;
        AdLogger.log("admob native onAdLoaded isTimeOut=" + loader.isTimeOut + ",nativeAdIdOne=" + loader.nativeAdIdOne);
        AdLogger.log("admob native cache, onNativeAdLoaded success");
        //加载完成
        loader.isLoadFinish = true;

        //已超时：只缓存广告，不再回调
        if (loader.isTimeOut) {
            loader.isTimeOut = false;
            return;
        }

        // An exception from the caller's callback or the layout work is swallowed and sets
        // FAILURE, but the ad stays cached, so a later requestNativeAd still replays it.
        try {
            if (loader.mAppopenNativeLoadCallback != null) {
                loader.mAppopenNativeLoadCallback.onAdLoaded(nativeAd);
            }
            if (loader.getLayout() != null) {
                // The color comes from a main-activity resource, or 0 when no main activity is
                // set.
                loader.getLayout().setBackgroundColor(FenvaLinManager.getInstance().mainActivity != null ? FenvaLinManager.getInstance().mainActivity.getResources().getColor(2131100624) : 0);
            }
            if (loader.getCallback() != null) {
                loader.getCallback().onNativeAdLoaded(loader.getLayout());
            }
        } catch (Exception e) {
            loader.nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
        }
    }

    public static void setNativeAdLoadState(AppopenNativeAdLoader loader, AdConstants.NativeAdLoadState nativeAdLoadState) {
        loader.nativeAdLoadState = nativeAdLoadState;
    }

    public static AppopenNativeLoadCallback getLoadCallback(AppopenNativeAdLoader loader) {
        return loader.mAppopenNativeLoadCallback;
    }

    public static String getNativeAdIdOne(AppopenNativeAdLoader loader) {
        return loader.nativeAdIdOne;
    }

    public static boolean isTimeOut(AppopenNativeAdLoader loader) {
        return loader.isTimeOut;
    }

    public static void resetTimeOut(AppopenNativeAdLoader loader) {
        loader.isTimeOut = false;
    }

    public static void markLoadFinish(AppopenNativeAdLoader loader) {
        loader.isLoadFinish = true;
    }

    /**
     * The callback is stored first, so a load that is already running reports to the newest
     * caller. With a cached ad the callback answers at once. Otherwise a load starts only when the
     * state is not LOADING, and a second request during a load waits for the first. Exceptions,
     * including a null callback with a cached ad, are swallowed.
     */
    public final void requestNativeAd(AppopenNativeLoadCallback appopenNativeLoadCallback) {
        try {
            this.mAppopenNativeLoadCallback = appopenNativeLoadCallback;
            if (null != nativeAd) {
                appopenNativeLoadCallback.onAdLoaded(nativeAd);
                if (getCallback() != null) {
                    getCallback().onNativeAdLoaded(getLayout());
                }
            } else {
                //判断当前是否在加载，加载中则不重复请求
                if (AdConstants.NativeAdLoadState.LOADING != nativeAdLoadState) {
                    loadNativeAd();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both flags are cleared and LOADING is set before building, so duplicate requests wait and
     * the results start from a clean state.
     */
    public final void loadNativeAd() {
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
            nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
            if (mAppopenNativeLoadCallback != null) {
                mAppopenNativeLoadCallback.onAdFailed();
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
        // Ads go to handleNativeAdLoaded and outcomes go to a new AppopenNativeAdListener, and
        // both act on this same loader.
        builder.forNativeAd(ad -> handleNativeAdLoaded(this, ad));

        builder.withAdListener(new AppopenNativeAdListener(this));
        AdLogger.log("admob native start load nativeAdIdOne=" + nativeAdIdOne);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * onAdLoaded gets either a cached ad or a freshly loaded one. onAdFailed fires when the
     * builder or the load fails.
     */
    public interface AppopenNativeLoadCallback {
        void onAdLoaded(NativeAd nativeAd);

        void onAdFailed();
    }
}
