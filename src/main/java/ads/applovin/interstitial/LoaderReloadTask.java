/*
 * Refills ApplovinInterstitialLoaderB's pendingIds from allIds, clearing first so leftover ids are
 * not queued twice, then restarts loading.
 */
package ads.applovin.interstitial;

public final class LoaderReloadTask implements Runnable {

  private final ApplovinInterstitialLoaderB loader;

  public LoaderReloadTask(ApplovinInterstitialLoaderB loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.pendingIds.clear();
    loader.pendingIds.addAll(loader.allIds);

      loader.loadNextAd();
  }
}
