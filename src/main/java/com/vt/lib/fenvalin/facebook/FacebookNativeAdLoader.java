/*
 * Loads one Facebook native ad at a time from a queue of placement IDs, trying them in order.
 * loadNextAd pops the next ID and starts a load. Its listener retries with the next ID on error,
 * and hands the request to FenvaLinManager with this loader's type, layout and callback once the
 * queue is empty. On success showNativeAd inflates the ad view, binds its text and clickable
 * views, attaches it to the registered FacebookNativeAdView if one is set, and then notifies the
 * callback. The isTimeOut flag, shared with the listener, makes a result that arrives while it is
 * set be dropped.
 */
package com.vt.lib.fenvalin.facebook;

import com.vk.valrovia.MyApp.AppContextHolder;
import logging.AdLogger;
import app.valrovia.listener.AdLogUtil;
import app.fenvalin.manager.FenvaLinManager;
import com.blankj.utilcode.util.CollectionUtils;

import ads.nativeview.FacebookNativeAdView;
import ads.nativeview.FacebookNativeAdView.FacebookNativeAdViewListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.vt.lib.fenvalin.R;
import com.vt.lib.fenvalin.base.BaseAdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads a Facebook native ad by trying the given placement IDs in order, one per attempt. When
 * every ID has failed, it hands the request back to FenvaLinManager.
 */
public class FacebookNativeAdLoader extends BaseAdLoader {

    //本地列表
    private List<String> mIdList;

    /**
     * Working queue consumed from the front by loadNextAd, while mIdList keeps the full set. With
     * IDs a and b, a is tried first, then b after an error, then FenvaLinManager takes over.
     */
    private List<String> mLoadIdList;
    private NativeAd mFacebookNative;
    private String currentAdId;
    /**
     * While set, the next load result is ignored, and that callback clears the flag.
     */
    private boolean isTimeOut = false;
    /**
     * Set true by either load callback and reset at the start of each attempt.
     */
    private boolean isLoadFinish = false;

    public interface LocalNativeAdListener{

    }

    private LocalNativeAdListener localNativeAdListener;


    /**
     * The IDs are copied into both lists. An empty argument list gives an empty queue, so
     * loadNextAd does nothing.
     */
    public FacebookNativeAdLoader(String... idList) {
        this.mIdList = new ArrayList<>();
        this.mLoadIdList = new ArrayList<>();
        mIdList.addAll(Arrays.asList(idList));
        mLoadIdList.addAll(mIdList);
    }

    //加载下一个广告单元
    public final void loadNextAd() {

        // Both flags are reset per attempt so the previous attempt's state cannot affect this one.
        isTimeOut = false;
        isLoadFinish = false;

        // An exhausted queue ends quietly: no load starts and no callback fires.
        if (CollectionUtils.isEmpty(mLoadIdList)) {
            return;
        }

        currentAdId = mLoadIdList.remove(0);
        // A new NativeAd replaces the previous one in mFacebookNative on every attempt.
        mFacebookNative = new NativeAd(FenvaLinManager.getInstance().app.getApplicationContext(), currentAdId);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Native ad failed to load
                AdLogger.log("facebook native onAdFailedToLoad isTimeOut="+isTimeOut+",nativeErrorCode="+adError.getErrorMessage());

                isLoadFinish = true;

                // An error that arrives while timed out neither retries nor falls back.
                if (isTimeOut) {
                    isTimeOut = false;
                    return;
                }

                AppContextHolder.getContext();
                String.valueOf(adError.getErrorCode());

                // The last ID has failed, so the request is passed to FenvaLinManager with this
                // loader's type, layout and callback. Otherwise the next ID is tried.
                if (CollectionUtils.isEmpty(mLoadIdList)) {

                    FenvaLinManager.getInstance()
                            .loadNextNativeAd(getType(), getLayout(), getCallback());

                } else {

                    // The recursion is bounded because each call removes one ID from mLoadIdList.
                    loadNextAd();

                }

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Native ad is loaded and ready to be displayed
                AdLogger.log("facebook native onAdLoaded isTimeOut="+isTimeOut+",currentAdId="+currentAdId);

                isLoadFinish = true;

                // A success that arrives while timed out is dropped, so nothing is shown.
                if (isTimeOut) {
                    isTimeOut = false;
                    return;
                }

                showNativeAd(mFacebookNative);

                AppContextHolder.getContext();

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Native ad clicked
                AppContextHolder.getContext();

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Native ad impression
            }
        };

        StringBuilder builder = new StringBuilder("facebook native start load currentAdId=");
        AdLogUtil.appendAndLog(currentAdId, builder);

        // The listener is attached through the load config, and results arrive only through its
        // callbacks.
        mFacebookNative.loadAd(mFacebookNative
                 .buildLoadAdConfig()
                 .withAdListener(listener)
                 .build());

    }

    private void showNativeAd(NativeAd nativeAd) {
// Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LinearLayout nativeAdContainer = getLayout();
        LayoutInflater inflater = LayoutInflater.from(FenvaLinManager.getInstance().app);
        // Inflate the Ad view.

        RelativeLayout adView = (RelativeLayout) inflater.inflate(R.layout.layout_donate, nativeAdContainer, false);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.ad_media);
        TextView nativeAdBody = adView.findViewById(R.id.ad_body);
        Button nativeAdCallToAction = adView.findViewById(R.id.ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // The body view shows the sponsored label rather than an ad body text.
        nativeAdBody.setText(nativeAd.getSponsoredTranslation());

        // Register the title, call to action and media as the clickable views of the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

        if (localNativeAdListener!=null){
            // The cast holds because the only setter accepts just FacebookNativeAdViewListener. It
            // recovers that listener's adView.
            FacebookNativeAdView facebookNativeAdView = ((FacebookNativeAdViewListener) localNativeAdListener).adView;
            // A positive height gives the ad view that fixed height at full width. Otherwise
            // default layout parameters are used.
            if (((FacebookNativeAdViewListener) localNativeAdListener).adView.height>0){
                facebookNativeAdView.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, facebookNativeAdView.height));
            }else {
                facebookNativeAdView.addView(adView);
            }

        }


        // The callback receives the container layout, but the inflated view is added only to the
        // FacebookNativeAdView, never to that container.
        if (getCallback() != null) {
            getCallback().onNativeAdLoaded(getLayout());
        }
    }

    /**
     * Call this before loading for the ad to be placed in the listener's view. Without it the ad
     * is bound but not attached anywhere.
     */
    public final void setLocalNativeAdListener(FacebookNativeAdView.FacebookNativeAdViewListener localNativeAdListener) {
        this.localNativeAdListener = localNativeAdListener;
    }
}
