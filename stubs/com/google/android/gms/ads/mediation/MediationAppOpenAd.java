// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): an app-open ad that a mediation adapter loaded.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
