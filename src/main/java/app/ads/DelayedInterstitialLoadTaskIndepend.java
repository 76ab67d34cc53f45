/*
 * Binds one manager at construction, so its preload can be handed to anything that runs a Runnable
 * later, such as a Handler.
 */
package app.ads;

/**
 * Runnable that calls AdmobInterstitialIndependManager.preload for the given manager
 */
public class DelayedInterstitialLoadTaskIndepend implements Runnable {
    public final AdmobInterstitialIndependManager target;

    public DelayedInterstitialLoadTaskIndepend(AdmobInterstitialIndependManager target) {
        this.target = target;
    }

    @Override
    public void run() {
        AdmobInterstitialIndependManager.preload(target);
    }
}
