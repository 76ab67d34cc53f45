// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): a banner or MREC view; a load puts the placeholder ("Ad" and the unit id) in it on the main looper and tells the listener.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.StandInMaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

import standin.AdScreen;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;
    private String placement;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getAdFormat() {
        return adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }

    public void loadAd() {
        AdScreen.post(() -> {
            removeAllViews();
            addView(AdScreen.placeholder(getContext(), adUnitId), new LayoutParams(-1, -1));
            if (listener != null) {
                listener.onAdLoaded(new StandInMaxAd(adUnitId, adFormat, placement));
            }
        });
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
