/*
 * Forwards a reward event to an ironSource AdapterAdRewardListener by calling onAdRewarded, with
 * no state or checks.
 */
package app.ads.event;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener;

import java.util.Map;

public final class AdRewardEvents {
    public static void notifyAdRewarded(AdapterAdRewardListener listener, Map admobAdsContainer) {
        listener.onAdRewarded();
    }
}
