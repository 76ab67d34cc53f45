/*
 * Restarts InterstitialLoaderE's queue: run clears pendingIds, copies in every id from adUnitIds,
 * then calls loadNextAd, so loading begins again at the first id.
 */
package ads.applovin.interstitial;

import java.util.ArrayList;

public final class ReloadTask implements Runnable {

    public final InterstitialLoaderE loader;

    public ReloadTask(InterstitialLoaderE loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        InterstitialLoaderE loader = this.loader;
        ArrayList ids = loader.pendingIds;
        ids.clear();
        ids.addAll(loader.adUnitIds);
        loader.loadNextAd();
    }
}
