/*
 * Clears ApplovinInterstitialLoaderC's pendingIds, copies in every id from allIds, and calls
 * loadNextAd to start over from the first.
 */
package ads.applovin.interstitial;

public final class LoaderReloadTaskB implements Runnable {

  private final ApplovinInterstitialLoaderC loader;

  public LoaderReloadTaskB(ApplovinInterstitialLoaderC loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.pendingIds.clear();
    loader.pendingIds.addAll(loader.allIds);

      loader.loadNextAd();
  }
}
