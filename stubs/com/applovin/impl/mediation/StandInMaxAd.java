// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): the plain ad every load answers with, and the full-screen show that the interstitial and rewarded ads share (displayed at once; on close the reward of a rewarded ad, then hidden).
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import standin.AdScreen;

public final class StandInMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String placement;

    public StandInMaxAd(String adUnitId, MaxAdFormat format, String placement) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.placement = placement;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public double getRevenue() {
        return 0;
    }

    /** Shows the ad over the activity; false when it can't (no activity). */
    public boolean show(Activity activity, MaxAdListener listener) {
        boolean shown = AdScreen.show(activity, adUnitId, () -> {
            if (listener != null) {
                listener.onAdDisplayed(this);
            }
        }, () -> {
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(this, new MaxReward() {
                    @Override
                    public String getLabel() {
                        return "reward";
                    }

                    @Override
                    public int getAmount() {
                        return 1;
                    }
                });
            }
            if (listener != null) {
                listener.onAdHidden(this);
            }
        });
        if (!shown && listener != null) {
            listener.onAdDisplayFailed(this, new MaxError() {
                @Override
                public int getCode() {
                    return -23;
                }

                @Override
                public String getMessage() {
                    return "No activity to show the ad in";
                }
            });
        }
        return shown;
    }
}
