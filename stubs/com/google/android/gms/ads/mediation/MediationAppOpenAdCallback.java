// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): how a mediation adapter reports the app-open ad's show.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(AdError adError);

    void reportAdImpression();

    void reportAdClicked();
}
