// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): the callbacks of a rewarded ad.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
