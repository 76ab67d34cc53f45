// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    double getRevenue();
}
