/*
 * Runnable that runs AdmobInterstitialSpsixManager.preload on the manager given at construction,
 * for code that schedules Runnables.
 */
package app.ads;

public final class DelayedInterstitialLoadTaskSpfive implements Runnable {

    public final AdmobInterstitialSpsixManager target;

    public DelayedInterstitialLoadTaskSpfive(AdmobInterstitialSpsixManager admobInterstitialSpsixManager) {
        this.target = admobInterstitialSpsixManager;
    }

    @Override
    public void run() {
        AdmobInterstitialSpsixManager.preload(target);
    }
}
