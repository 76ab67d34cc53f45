package app.ads;

/**
 * Runnable that starts a preload of the given interstitial manager.
 */
public final class DelayedInterstitialLoadTaskSpecific implements Runnable {
    public final AdmobInterstitialSpecificManager interstitialManager;

    public DelayedInterstitialLoadTaskSpecific(AdmobInterstitialSpecificManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    @Override
    public void run() {
        // Goes through preload, so it does nothing while a load runs or an ad is cached.
        AdmobInterstitialSpecificManager.preload(interstitialManager);
    }
}
