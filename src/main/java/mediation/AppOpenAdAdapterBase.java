/*
 * Turns Mintegral splash events into AdMob mediation calls in a fixed order: a successful load
 * hands this adapter to the load callback and keeps the app-open callback it returns, and later
 * show, click and dismiss events go only through that kept callback. Failures become AdError
 * objects under the Mintegral SDK domain, 104 for loading and 105 for showing.
 */
package mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;

import app.valrovia.listener.RoomStyleCallback;

/**
 * Base of the Mintegral app-open (splash) adapters that AdMob mediation loads: it hears the splash
 * ad's load and show callbacks (RoomStyleCallback.setLoadListener / setShowListener) and reports them
 * to AdMob. A subclass shows the ad held in {@link #ad}, whose target is the MBSplashHandler.
 */
public abstract class AppOpenAdAdapterBase implements MediationAppOpenAd, MBSplashLoadListener, MBSplashShowListener {
    /**
     * Not read in this class; kept for subclasses.
     */
    protected final MediationAppOpenAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback;
    protected RoomStyleCallback ad;
    /**
     * Null until onLoadSuccessed runs; until then, show, click and dismiss events are dropped.
     */
    protected MediationAppOpenAdCallback appOpenAdCallback;

    public AppOpenAdAdapterBase(MediationAppOpenAdConfiguration adConfiguration,
                                MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccessed(MBridgeIds ids, int reqType) {
        // A second load success replaces the kept callback, so later events go to the newest one.
        appOpenAdCallback = callback.onSuccess(this);
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String message, int reqType) {
        callback.onFailure(new AdError(104, message, "com.mbridge.msdk"));
    }

    @Override
    public void onShowSuccessed(MBridgeIds ids) {
        // A show reported before load success is ignored; otherwise AdMob is told of both the open
        // and the impression.
        if (appOpenAdCallback != null) {
            appOpenAdCallback.onAdOpened();
            appOpenAdCallback.reportAdImpression();
        }
    }

    @Override
    public void onShowFailed(MBridgeIds ids, String message) {
        if (appOpenAdCallback != null) {
            appOpenAdCallback.onAdFailedToShow(new AdError(105, message, "com.mbridge.msdk"));
        }
    }

    @Override
    public void onAdClicked(MBridgeIds ids) {
        if (appOpenAdCallback != null) {
            appOpenAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onDismiss(MBridgeIds ids, int type) {
        if (appOpenAdCallback != null) {
            appOpenAdCallback.onAdClosed();
        }
    }
}
