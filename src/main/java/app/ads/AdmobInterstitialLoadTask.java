/*
 * Runnable that, when run, calls AdmobInterstitialStandardManager.preload on the manager given to
 * its constructor.
 */
package app.ads;

public final class AdmobInterstitialLoadTask implements Runnable {

    public final AdmobInterstitialStandardManager owner;

    public AdmobInterstitialLoadTask(AdmobInterstitialStandardManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdmobInterstitialStandardManager.preload(owner);
    }

}
