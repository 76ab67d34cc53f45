/*
 * Replaces InterstitialLoaderA's pendingIds with its adUnitIds, clearing leftovers first, and
 * calls loadNextAd to start again from the first.
 */
package ads.applovin.interstitial;

public final class LoaderReloadTaskD implements Runnable {

  private final InterstitialLoaderA loader;

  public LoaderReloadTaskD(InterstitialLoaderA loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.pendingIds.clear();
    loader.pendingIds.addAll(loader.adUnitIds);

      loader.loadNextAd();
  }
}
