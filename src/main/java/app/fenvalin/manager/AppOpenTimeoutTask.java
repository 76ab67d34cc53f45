/*
 * Runnable that abandons a pending app-open ad when run. Unless an open ad is showing, it rewinds
 * interstitialIndex, stops AppOpenAdsManager from showing when that manager has no ad on screen,
 * and reports a failed hot-start result to the manager's listener. The stored time limit is only
 * written to the log.
 */
package app.fenvalin.manager;

import app.ads.AppOpenAdsManager;
import app.ads.base.AppOpenAdsCallback;
import logging.AdLogger;

public final class AppOpenTimeoutTask implements Runnable {
    public final FenvaLinManager manager;
    public final long timeLimit;

    public AppOpenTimeoutTask(FenvaLinManager fenvaLinManager, long timeLimit) {
        this.manager = fenvaLinManager;
        this.timeLimit = timeLimit;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder("fenvalin  AppOpenAdsManager time arrive timeAdShowLimit = ");
        sb.append(this.timeLimit);
        AdLogger.log(sb.toString());
        FenvaLinManager fenvaLinManager = this.manager;
        // With an open ad already showing, the task ends here and the listener is told nothing.
        if (fenvaLinManager.isOpenAdShowing) {
            return;
        }
        fenvaLinManager.interstitialIndex = 0;
        AppOpenAdsManager appOpenAdsManager = AppOpenAdsManager.getInstance();
        appOpenAdsManager.getClass();
        if (!AppOpenAdsManager.isShowingAd) {
            AdLogger.log("fenvalin  AppOpenAdsManager timeOutDo");
            appOpenAdsManager.loadIdList.clear();
            appOpenAdsManager.isCanShowAd = false;
        }
        FenvaLinManager.OpenAdsListener appOpenAdsCallback = fenvaLinManager.openAdsListener;
        if (appOpenAdsCallback != null) {
            appOpenAdsCallback.onHotStartAdResult(false);
        }
    }
}
