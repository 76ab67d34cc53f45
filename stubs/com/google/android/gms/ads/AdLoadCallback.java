// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): the load callback of the full-screen formats.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
