/*
 * Static helpers that each forward one ad interaction event (closed, ended, started or visible) to
 * an ironSource AdapterAdInteractionListener by calling its matching method. They keep no state
 * and check nothing, so a null listener throws NullPointerException.
 */
package app.ads.event;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;

import java.util.Map;

public final class AdInteractionEvents {
    public static void notifyAdClosed(AdapterAdInteractionListener listener, Map admobAdsContainer) {
        listener.onAdClosed();
    }

    public static void notifyAdEnded(AdapterAdInteractionListener listener, Map admobAdsContainer) {
        listener.onAdEnded();
    }

    public static void notifyAdStarted(AdapterAdInteractionListener listener, Map admobAdsContainer) {
        listener.onAdStarted();
    }

    public static void notifyAdVisible(AdapterAdInteractionListener listener, Map admobAdsContainer) {
        listener.onAdVisible();
    }
}
