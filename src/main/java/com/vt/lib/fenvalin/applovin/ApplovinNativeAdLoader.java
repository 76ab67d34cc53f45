/*
 * Loads an AppLovin MAX native ad into the layout held by BaseAdLoader, trying the configured ad
 * unit ids one after another. The constructor fills a master id list and a working queue. Each
 * initNativeAd call takes the next id from the queue, builds a new MaxNativeAdLoader for it,
 * attaches a listener and starts loading. A creation error, a loadAd error or a failure callback
 * moves on to the next queued id, and once the queue is empty the layout and callback go to
 * FenvaLinManager.loadNextNativeAd. reloadNativeAd refills the queue from the master list and
 * starts again.
 */
package com.vt.lib.fenvalin.applovin;

import com.blankj.utilcode.util.CollectionUtils;

import logging.AdLogger;

import app.fenvalin.manager.FenvaLinManager;

import events.EventsHubUtil;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vt.lib.fenvalin.base.BaseAdLoader;
import com.vt.lib.fenvalin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 加载NativeAd
 */
public class ApplovinNativeAdLoader extends BaseAdLoader {
    /**
     * Read inside the listener when a callback runs, so logs show the id of the latest attempt.
     */
    private String currentAdId;//当前使用的广告平台Id
    /**
     * When set at callback time, that result is discarded and the flag is cleared; initNativeAd
     * resets it to false at the start of every attempt.
     */
    private boolean isTimeOut = false;
    /**
     * Set to true when an attempt ends in a load, a failure or an exception, and reset at the
     * start of every attempt.
     */
    private boolean isLoadFinish = false;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Working queue taken from the front, so ids are tried in constructor order; for example, ids
     * a, b, c load a first and leave b and c queued.
     */
    private List<String> mLoadIdList = new ArrayList<>();
    /**
     * Kept so that retries from callbacks and catch blocks reuse the same activity.
     */
    private Activity mActivity;
    /**
     * The ad currently shown; it is destroyed before a newer ad or a new loader replaces it.
     */
    private MaxAd nativeAd;
    /**
     * Full id list, left unchanged so reloadNativeAd can rebuild the queue from it.
     */
    private List<String> mIdList=new ArrayList<>();
    private LocalNativeAdListener localNativeAdListener;

    /**
     * Copies the varargs into both lists; with no ids the first initNativeAd hands off to the
     * manager at once.
     */
    public ApplovinNativeAdLoader(String... idList) {
        mIdList.addAll(Arrays.asList(idList));
        mLoadIdList.addAll(mIdList);
    }


    public final void initNativeAd(final Activity activity) {
        isTimeOut = false;
        isLoadFinish=false;
        // An empty queue means every id has been tried, so control passes to the manager's next
        // native source.
        if (CollectionUtils.isEmpty(mLoadIdList)) {
            AdLogger.log("ApplovinNativeAdLoader initNativeAd mLoadIdList is null");
            FenvaLinManager.getInstance().loadNextNativeAd(getType(),getLayout(),getCallback());
            return;
        }
        AdLogger.log("ApplovinNativeAdLoader initNativeAd ");
        mActivity=activity;
        // The id is removed before the activity check, so an attempt with a missing or finishing
        // activity still uses up that id and returns without a callback.
        currentAdId = mLoadIdList.remove(0);

        if (mActivity!=null && !mActivity.isFinishing()){
            try {
                // Releases the previous ad and loader before a new loader is created for the next
                // id.
                if (nativeAdLoader != null) {
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                        nativeAd = null;
                    }
                    nativeAdLoader.destroy();
                }
                // One loader per ad unit id, so each retry needs a fresh loader.
                nativeAdLoader = new MaxNativeAdLoader(currentAdId, mActivity);
                // A placement is applied only when the base-class value is non-empty; otherwise
                // the loader keeps its default.
                if (!TextUtils.isEmpty(getPlacement2())){
                    nativeAdLoader.setPlacement(getPlacement2());
                    AdLogger.log("ApplovinNativeAdLoader initNativeAd setPlacement = "+ getPlacement2());
                }else {
                    AdLogger.log("ApplovinNativeAdLoader initNativeAd setPlacement is null");
                }
            }catch (Exception e){
                AdLogger.log("ApplovinNativeAdLoader initNativeAd new error e = "+e.getLocalizedMessage());
                // Each retry removes one id first, so recursion ends after at most one call per
                // remaining id.
                isLoadFinish=true;
                if (CollectionUtils.isEmpty(mLoadIdList)) {
                    FenvaLinManager.getInstance().loadNextNativeAd(getType(),getLayout(),getCallback());
                } else {
                    initNativeAd(mActivity);
                }
                return;
            }


        }else {
            return;
        }

        // A new listener is attached on every attempt; it reads the loader's fields when it runs,
        // not when it was created.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                try {
                    String networkName=ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)){
                        AdLogger.log("ApplovinNativeAdLoader adapter onNativeAdLoaded getNetworkName = "+ networkName+", id = "+ currentAdId);
                    }else {
                        AdLogger.log("ApplovinNativeAdLoader adapter onNativeAdLoaded getNetworkName = null , id = "+ currentAdId);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                AdLogger.log("ApplovinNativeAdLoader onNativeAdLoaded isTimeOut = "+ isTimeOut);
                isLoadFinish=true;
                // A result that arrives after isTimeOut was set is ignored, so the layout and
                // callback are not touched.
                if (isTimeOut) {
                    isTimeOut = false;
                    return;
                }
                // Destroys the ad held so far so that only the latest one is retained.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;

                if (nativeAd!=null){
                    if (!TextUtils.isEmpty(nativeAd.getPlacement())){
                        AdLogger.log("ApplovinNativeAdLoader onNativeAdLoaded nativeAd getPlacement = "+ nativeAd.getPlacement());
                    }
                    if (!TextUtils.isEmpty(nativeAd.getNetworkPlacement())){
                        AdLogger.log("ApplovinNativeAdLoader onNativeAdLoaded nativeAd getNetworkPlacement = "+ nativeAd.getNetworkPlacement());
                    }
                }



                // The height from LocalNativeAdListener goes straight into LayoutParams with full
                // width. Exceptions from the height lookup or the callback are swallowed so the
                // view is still attached below.
                try {
                    if (localNativeAdListener != null) {
                        int height  =localNativeAdListener.getAdHeight();
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                        nativeAdView.setLayoutParams(layoutParams);
                    }
                    // The callback is notified before the ad view is put into the layout.
                    if (getCallback() != null) {
                        getCallback().onNativeAdLoaded(getLayout());
                    }
                }catch (Exception e){

                }
                // Clearing the layout first keeps a single ad view in it; the white background is
                // applied only while the activity is alive.
                if (getLayout() != null) {
                    getLayout().removeAllViews();
                    getLayout().addView(nativeAdView);
                    if (mActivity!=null && !mActivity.isFinishing()){
                        getLayout().setBackgroundColor(mActivity.getResources().getColor(R.color.color_white));
                    }
                }

            }

            @Override
            public void onNativeAdLoadFailed(String s, MaxError maxError) {
                AdLogger.log("ApplovinNativeAdLoader onNativeAdLoadFailed isTimeOut=" + isTimeOut + ",errorCode=" + maxError.getCode() + ",errorMsg=" + maxError.getMessage());
                isLoadFinish=true;
                if (isTimeOut) {
                    isTimeOut = false;
                    return;
                }

                AdLogger.log("ApplovinNativeAdLoader adapter onNativeAdLoadFailed id=" + currentAdId + ",error = " + maxError.toString());
                // Reports the MAX error code under the adaptive type constant before the next id
                // is tried.
                EventsHubUtil.getInstance().handeAdPayLoadFailed(ApplovinConstant.TYPE_ADAPTIVE,String.valueOf(maxError.getCode()));

                // Same fallback as the other failure paths: next queued id, or the manager once
                // the queue is empty.
                if (CollectionUtils.isEmpty(mLoadIdList)) {
                    FenvaLinManager.getInstance().loadNextNativeAd(getType(),getLayout(),getCallback());

                } else {
                    initNativeAd(mActivity);
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {

            }
        });
        // A loadAd exception is handled like a failure callback.
        try {
            nativeAdLoader.loadAd();
        } catch (Exception e) {
            isLoadFinish=true;
            if (CollectionUtils.isEmpty(mLoadIdList)) {
                FenvaLinManager.getInstance().loadNextNativeAd(getType(),getLayout(),getCallback());

            } else {
                initNativeAd(mActivity);
            }
        }
    }


    /**
     * Restores the full id list as the queue so the first id is tried again; with an empty master
     * list this hands straight off to the manager.
     */
    public final void reloadNativeAd(Activity activity){
        mLoadIdList.clear();
        if (!CollectionUtils.isEmpty(mIdList)){
            mLoadIdList.addAll(mIdList);
        }
        initNativeAd(activity);
    }


    public final void setLocalNativeAdListener(LocalNativeAdListener adListener) {
        localNativeAdListener = adListener;
    }

    /**
     * Supplies the height, in pixels or a LayoutParams constant, that is applied to each loaded ad
     * view.
     */
    public interface LocalNativeAdListener {
        int getAdHeight();
    }


}
