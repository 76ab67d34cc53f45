/*
 * Runnable that refills the loader's pending ID list from its full ID list and then starts loading
 * the next ad.
 */
package ads.applovin.interstitial;

import java.util.ArrayList;

public final class CacheRefreshTask implements Runnable {

    public final ApplovinInterstitialLoader target;

    public CacheRefreshTask(ApplovinInterstitialLoader target) {
        this.target = target;
    }

    @Override
    public void run() {
        ApplovinInterstitialLoader loader = this.target;
        ArrayList pendingIds = loader.pendingIds;
        // Clearing first stops IDs from piling up across repeated runs.
        pendingIds.clear();
        pendingIds.addAll(loader.allIds);
        loader.loadNextAd();
    }
}
