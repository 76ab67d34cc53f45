/*
 * Static helpers that each pass one ad event (click, load failure, load success, open or show
 * failure) straight to an ironSource AdapterAdListener. They keep no state and add no checks.
 */
package app.ads.event;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

public final class AdListenerEvents {
    public static void notifyAdClicked(AdapterAdListener listener, Map admobAdsContainer) {
        listener.onAdClicked();
    }

    /**
     * The error type, code and message reach onAdLoadFailed unchanged and in the same order.
     * notifyAdShowFailed below carries a code and message but no type.
     */
    public static void notifyAdLoadFailed(AdapterAdListener listener, AdapterErrorType errorType, int errorCode, String errorMessage, Map admobAdsContainer) {
        listener.onAdLoadFailed(errorType, errorCode, errorMessage);
    }

    public static void notifyAdLoadSuccess(AdapterAdListener listener, Map admobAdsContainer) {
        listener.onAdLoadSuccess();
    }

    public static void notifyAdOpened(AdapterAdListener listener, Map admobAdsContainer) {
        listener.onAdOpened();
    }

    public static void notifyAdShowFailed(AdapterAdListener listener, int errorCode, String errorMessage, Map admobAdsContainer) {
        listener.onAdShowFailed(errorCode, errorMessage);
    }
}
