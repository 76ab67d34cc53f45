/*
 * Turns lifecycle events into flag changes on the FenvaLinManager it was given: create raises
 * isRewardedShowing, start clears it once for non-VIP users, and stop resets the hot-start flags
 * and interstitialIndex.
 */
package app.fenvalin.manager;

import app.ads.AppOpenAdsManager;
import app.valrovia.listener.AdLogUtil;
import logging.AdLogger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AppLifecycleObserver implements LifecycleObserver {
    public final FenvaLinManager manager;

    public AppLifecycleObserver(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAppCreate() {
        AdLogger.log("fenvalin  AppOpenAdsManager ProcessLifecycleOwner onAppCreate");
        this.manager.isRewardedShowing = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAppDestory() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground() {
        StringBuilder sb = new StringBuilder("centermanager ProcessLifecycleOwner onAppForeground  isVip=");
        FenvaLinManager fenvaLinManager = this.manager;
        AdLogUtil.appendAndLog(sb, fenvaLinManager.isVip);
        // Trace: create sets the flag, and the first start with isVip false clears it. A later
        // start after stop finds the flag false and returns at once, while VIP users never clear
        // it.
        if (fenvaLinManager.isVip || !fenvaLinManager.isRewardedShowing) {
            return;
        }
        fenvaLinManager.isRewardedShowing = false;
        AppOpenAdsManager.getInstance().getClass();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground() {
        AdLogger.log("centermanager ProcessLifecycleOwner onAppBackground");
        FenvaLinManager fenvaLinManager = this.manager;
        // Going to the background arms the hot-start path with no hot-start ad shown yet and
        // rewinds interstitialIndex to 0.
        fenvaLinManager.isHotIn = true;
        fenvaLinManager.isHotInAdShown = false;
        fenvaLinManager.interstitialIndex = 0;
    }
}
