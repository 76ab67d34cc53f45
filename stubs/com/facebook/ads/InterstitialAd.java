// Stand-in for Meta Audience Network (not served; ad services are not rebuilt): an interstitial that loads at once on the main looper and shows as a plain full-screen ad over the activity it was made with.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import standin.AdScreen;

public class InterstitialAd {
    private final Context context;
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        AdScreen.post(() -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded || !(context instanceof Activity)) {
            return false;
        }
        loaded = false;
        return AdScreen.show((Activity) context, placementId, () -> { }, () -> { });
    }

    public void destroy() {
        loaded = false;
    }
}
