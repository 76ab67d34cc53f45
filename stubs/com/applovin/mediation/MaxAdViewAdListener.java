// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): the callbacks of a banner or MREC.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
