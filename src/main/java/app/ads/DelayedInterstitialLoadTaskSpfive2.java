/*
 * Deferred load step whose behaviour is chosen by kind. With kind 0, target is treated as an
 * AdmobInterstitialSpfiveManager and preloaded; with any other kind, target is treated as an
 * InterstitialLoaderB, whose pendingIds are refilled from adUnitIds before loadNextAd runs.
 */
package app.ads;

import ads.applovin.interstitial.InterstitialLoaderB;

import java.util.ArrayList;

public final class DelayedInterstitialLoadTaskSpfive2 implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedInterstitialLoadTaskSpfive2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // target must match kind, otherwise the cast throws ClassCastException when the
                // task runs.
                AdmobInterstitialSpfiveManager mgr = (AdmobInterstitialSpfiveManager) this.target;
                AdmobInterstitialSpfiveManager.preload(mgr);
                break;
            default:
                InterstitialLoaderB loader = (InterstitialLoaderB) this.target;
                ArrayList arrayList = loader.pendingIds;
                // Clearing before addAll keeps leftover ids from a previous pass from being
                // requested twice.
                arrayList.clear();
                arrayList.addAll(loader.adUnitIds);
                loader.loadNextAd();
                break;
        }
    }
}
