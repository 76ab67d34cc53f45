// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): a reward.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
