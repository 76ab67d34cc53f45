/*
 * Runnable that either starts an AdmobInterstitialSponeManager preload round or restarts an
 * InterstitialLoaderD, depending on kind.
 */
package app.ads;

import ads.applovin.interstitial.InterstitialLoaderD;

import java.util.ArrayList;

/**
 * 插屏广告加载任务
 */
public final class DelayedInterstitialLoadTaskSpone implements Runnable {

    public final int kind;//0 = AdmobInterstitialSponeManager 预加载，其它 = InterstitialLoaderD 重新加载
    public final Object owner;

    public DelayedInterstitialLoadTaskSpone(Object owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind){
            case 0 -> AdmobInterstitialSponeManager.preload((AdmobInterstitialSponeManager) owner);
            // owner must match kind, or the cast throws ClassCastException. pendingIds is refilled
            // from adUnitIds, so the loader starts again from its first id.
            default -> {
                InterstitialLoaderD loader = (InterstitialLoaderD) owner;
                ArrayList<String> preloadIds = loader.pendingIds;
                preloadIds.clear();
                preloadIds.addAll(loader.adUnitIds);
                loader.loadNextAd();
            }
        }
    }
}
