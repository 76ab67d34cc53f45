/*
 * Resets ApplovinInterstitialLoaderD's queue to a fresh copy of allIds after clearing leftovers,
 * then begins loading from its first id.
 */
package ads.applovin.interstitial;

public final class LoaderReloadTaskC implements Runnable {

  private final ApplovinInterstitialLoaderD loader;

  public LoaderReloadTaskC(ApplovinInterstitialLoaderD loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.pendingIds.clear();
    loader.pendingIds.addAll(loader.allIds);

      loader.loadNextAd();
  }
}
