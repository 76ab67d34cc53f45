// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): a mediation adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
