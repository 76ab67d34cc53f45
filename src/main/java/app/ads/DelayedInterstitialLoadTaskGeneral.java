/*
 * Runnable that calls AdmobInterstitialGeneralManager.preload on the manager it was given, so a
 * preload can run as a scheduled task.
 */
package app.ads;

public final class DelayedInterstitialLoadTaskGeneral implements Runnable {

    public final AdmobInterstitialGeneralManager admobInterstitialGeneralManager;

    public DelayedInterstitialLoadTaskGeneral(AdmobInterstitialGeneralManager manager) {
        this.admobInterstitialGeneralManager = manager;
    }

    @Override
    public void run() {
        AdmobInterstitialGeneralManager.preload(admobInterstitialGeneralManager);
    }
}
