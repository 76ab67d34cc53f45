/*
 * Static helpers that each forward one view ad event (left application, load success, screen
 * presented or screen dismissed) to an ironSource AdapterAdViewListener by calling its matching
 * method.
 */
package app.ads.event;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdViewListener;

import java.util.Map;

public final class AdViewEvents {
    public static void notifyAdLeftApplication(AdapterAdViewListener listener, Map admobAdsContainer) {
        listener.onAdLeftApplication();
    }

    /**
     * The loaded view and its FrameLayout.LayoutParams go to onAdLoadSuccess as given. This helper
     * does not add the view to any parent itself.
     */
    public static void notifyAdLoadSuccess(AdapterAdViewListener listener, View view, FrameLayout.LayoutParams layoutParams, Map admobAdsContainer) {
        listener.onAdLoadSuccess(view, layoutParams);
    }

    public static void notifyAdScreenDismissed(AdapterAdViewListener listener, Map admobAdsContainer) {
        listener.onAdScreenDismissed();
    }

    public static void notifyAdScreenPresented(AdapterAdViewListener listener, Map admobAdsContainer) {
        listener.onAdScreenPresented();
    }
}
