/*
 * Runnable that calls AdmobInterstitialSpfourManager.preload on the manager given at construction,
 * so a preload round can be scheduled to run later.
 */
package app.ads;

/**
 * AdmobInterstitialSpfourManager 预加载任务
 */
public final class DelayedInterstitialLoadTaskSpfour implements Runnable {

    public final AdmobInterstitialSpfourManager owner;
    public DelayedInterstitialLoadTaskSpfour(AdmobInterstitialSpfourManager owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        AdmobInterstitialSpfourManager.preload(owner);
    }
}
