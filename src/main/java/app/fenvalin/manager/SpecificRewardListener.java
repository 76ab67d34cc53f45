/*
 * Callback target for the manager's specific rewarded slot, linking its events to the
 * SelectionPopup through the interstitialNativeListener holder. A loaded ad is cached per type and
 * handed to the holder, and a close restores the type's queue and loads again. A dismissal reaches
 * the holder as a load failure, and an earned reward shows a toast, logs an analytics event and
 * marks the VIP controller rewarded. Holder calls are skipped when no holder is set.
 */
package app.fenvalin.manager;

import com.blankj.utilcode.util.ToastUtils;
import com.vk.valrovia.vip.VipFeatureController;
import com.vt.lib.fenvalin.entity.AdEntity;

import analytics.AnalyticsLogger;
import logging.AdLogger;
import app.picker.NativeAdCallbackHolder;
import app.picker.SelectionPopup;
import app.strings.StringUtils;
import tracking.AdEventLogger;

public final class SpecificRewardListener {
    public final FenvaLinManager manager;

    public SpecificRewardListener(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    public final void onAdClosed(String rewardedType) {
        FenvaLinManager fenvaLinManager = this.manager;
        NativeAdCallbackHolder nativeAdCallbackHolder = fenvaLinManager.interstitialNativeListener;
        if (nativeAdCallbackHolder != null) {
            nativeAdCallbackHolder.onAdClosed();
        }
        // The restore and reload run even with no holder, so this type gets a new ad whether or
        // not a popup is listening.
        fenvaLinManager.restoreSpecificQueue(rewardedType);
        fenvaLinManager.loadRewardedSpecificAd(rewardedType);
    }

    public final void onAdDismissed() {
        NativeAdCallbackHolder nativeAdCallbackHolder = this.manager.interstitialNativeListener;
        if (nativeAdCallbackHolder != null) {
            nativeAdCallbackHolder.onAdFailedToLoad();
        }
    }

    public final void onAdLoading() {
        NativeAdCallbackHolder nativeAdCallbackHolder = this.manager.interstitialNativeListener;
        // The loading toast appears only while the popup is showing; with no holder or a hidden
        // popup, nothing happens.
        if (nativeAdCallbackHolder == null || !nativeAdCallbackHolder.popup.isShow()) {
            return;
        }
        System.out.println("onRewardedAdLoading");
        ToastUtils.showShort(nativeAdCallbackHolder.popup.getContext().getString(2131952130));
    }

    public final void onAdShown() {
        if (this.manager.interstitialNativeListener != null) {
            System.out.println("onRewardedAd onAdShow");
        }
    }

    public final void onRewardedAdLoaded(AdEntity adEntity) {
        AdLogger.log("centermanager  rewardedSpecificListener  onRewardedAdLoaded  start");
        AdLogger.log("centermanager  rewardedSpecificListener  onRewardedAdLoaded  adEntity is not null");
        String rewardedType = adEntity.getRewardedType();
        AdEventLogger.log("rewareded Specific cache, rewardType = ", rewardedType);
        FenvaLinManager fenvaLinManager = this.manager;
        // The cache is written even when no holder is set, and a holder, when present, is told
        // only after the entry exists.
        fenvaLinManager.specificNativeAdCache.put(rewardedType, adEntity);
        NativeAdCallbackHolder nativeAdCallbackHolder = fenvaLinManager.interstitialNativeListener;
        if (nativeAdCallbackHolder != null) {
            nativeAdCallbackHolder.onAdLoaded(adEntity);
        }
    }

    public final void onUserEarnedReward(int code, String rewardedType) {
        NativeAdCallbackHolder nativeAdCallbackHolder = this.manager.interstitialNativeListener;
        if (nativeAdCallbackHolder != null) {
            System.out.println("onRewarded onUserEarnedReward");
            SelectionPopup selectionPopup = nativeAdCallbackHolder.popup;
            ToastUtils.showLong(StringUtils.format(selectionPopup.getContext().getString(2131952602), new Object[0]));
            AnalyticsLogger.logEvent("SelectionPopUpGetAdsRewarded");
            VipFeatureController.Listener listener = selectionPopup.vipCallback;
            // Without a VIP listener the toast and analytics event still happen, but nothing is
            // marked rewarded.
            if (listener != null) {
                // Sets rewarded on the VIP listener's controller.
                listener.getController().setRewarded(true);
            }
        }
    }
}
