/*
 * Gates VIP features for non-VIP users behind a rewarded ad. hasVipFeature combines the stored VIP
 * flag with an in-memory rewarded flag. canShowRewardedAd and preloadVipAds both require the same
 * remote-config delay, given in minutes, to have passed, and a value of -1 turns the ad off.
 * tryRewarded stores the activity and callback in fields, closes any open popup and opens a
 * SelectionPopup wired to this controller's Listener.
 */
package com.vk.valrovia.vip

import app.fenvalin.manager.FenvaLinManager
import android.app.Activity
import android.content.Context
import com.vk.valrovia.MyApp
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.picker.SelectionPopup
import com.lxj.xpopup.core.PopupInfo
import app.debug.TimeUtil

class VipFeatureController {
  /**
   * Starts as the controller's own tag. The first tryRewarded call overwrites it with "choseOne",
   * so later checkVipFeature calls pass that value as the popup type.
   */
  private var featureName: String = "vip_feature_controller"
  var activity: Activity? = null
  var rewardedCallback: RewardedCallback? = null
  var rewardType: String? = null
  /**
   * In-memory flag that hasVipFeature ORs with the stored VIP flag; it is not persisted.
   */
  var rewarded = false
  private var popup: SelectionPopup? = null
  /**
   * Given to each SelectionPopup as vipCallback; it holds only a back-reference to this
   * controller.
   */
  private val listener = Listener(this)

  class Listener(val controller: VipFeatureController)

  interface RewardedCallback {
    fun getRewarded()
  }

  fun canShowRewardedAd(): Boolean {
    println(
        "[HOME-AI_LOG]: fenvalin-log, VIPFeatureController canShowRewardedAdInCoreFunc, " +
            "adcache=${FenvaLinManager.getInstance().isRewardedSpecificAvailable(AdRewardedType.UNLOCK_VIP_FEATURE.type)}, isRewardrd=$rewarded"
    )
    // A value of -1 disables the rewarded ad
    val minTime = RemoteConfig.getInstance().getFloat("ValroVia_AdManager_MainPage_StartService", 2.0F)
    // Example: the default of 2.0 requires elapsedMillis of at least 120000. A config value of -1
    // returns false before the ad cache is checked.
    if (minTime == -1F || !(TimeUtil.elapsedMillis(System.currentTimeMillis()) >= minTime * 60 * 1000)) {
      return false
    }
    return FenvaLinManager.getInstance().isRewardedSpecificAvailable(AdRewardedType.UNLOCK_VIP_FEATURE.type) && !hasVipFeature()
  }

  fun hasVipFeature(): Boolean {
    val isVIP = MyApp.instance!!.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)
    println("[HOME-AI_LOG]: fenvalin-log, VIPFeatureController, checkVIPFeature, isRewarded=$rewarded, isVIP=$isVIP")
    return isVIP || rewarded
  }

  fun preloadVipAds() {
    println("[HOME-AI_LOG]: fenvalin-log, VIPFeatureController preloadVIPAds")
    if (hasVipFeature()) {
      return
    }
    val minTime = RemoteConfig.getInstance().getFloat("ValroVia_AdManager_MainPage_StartService", 2.0F)
    // Loads only when the user is not VIP, the delay has passed and no ad of this type is cached,
    // so a cached ad is not loaded again.
    if (minTime != -1F && (TimeUtil.elapsedMillis(System.currentTimeMillis()) >= minTime * 60 * 1000) &&
        !FenvaLinManager.getInstance().isRewardedSpecificAvailable(AdRewardedType.UNLOCK_VIP_FEATURE.type)
    ) {
      println("[HOME-AI_LOG]: fenvalin-log, VIPFeatureController preloadVIPAds loaded")
      FenvaLinManager.getInstance().restoreSpecificQueue(AdRewardedType.UNLOCK_VIP_FEATURE.type)
      FenvaLinManager.getInstance().loadRewardedSpecificAd(AdRewardedType.UNLOCK_VIP_FEATURE.type)
    }
  }

  fun dismissPopup() {
    try {
      popup?.also {
        FenvaLinManager.getInstance().interstitialNativeListener = null
        // Dismisses only when the popup's context is an Activity that is not finishing. The field
        // is cleared either way, and any exception is swallowed.
        if ((it.context as? Activity)?.isFinishing == false) {
          it.dismiss()
        }
        popup = null
      }
    } catch (e: Exception) {
    }
  }

  /**
   * Gate for a VIP feature. VIP (or already rewarded) users pass at once through onVipAllowed. Others
   * get tryRewarded's choose-one popup for the provided activity, with loading shown while it opens;
   * earning the reward from the video ad passes them through onVipDenied (allowed without VIP).
   */
  fun checkVipFeature(
    activity: Activity,
    activityProvider: () -> Activity,
    onLoadingStart: () -> Unit,
    onLoadingFinish: () -> Unit,
    onVipAllowed: () -> Unit,
    onVipDenied: () -> Unit
  ) {
    // onLoadingFinish runs in finally as soon as tryRewarded returns, that is, once the popup is
    // shown and not after the ad. The onVipDenied callback is kept in rewardedCallback.
    if (hasVipFeature()) {
      onVipAllowed()
      return
    }
    onLoadingStart()
    try {
      tryRewarded(activityProvider(), featureName, object : RewardedCallback {
        override fun getRewarded() {
          onVipDenied()
        }
      })
    } finally {
      onLoadingFinish()
    }
  }

  fun tryRewarded(activity: Activity, from: String, cb: RewardedCallback) {
    println("[HOME-AI_LOG]: fenvalin-log, VIPFeatureController tryRewarded")
    this.activity = activity
    this.rewardedCallback = cb
    featureName = "choseOne"
    rewardType = from
    // The VIP check repeats here because tryRewarded can be called directly. Such users get the
    // callback at once and no popup.
    if (hasVipFeature()) {
      cb.getRewarded()
      return
    }
    dismissPopup()
    println("[HOME-AI_LOG]: fenvalin-log, VIPFeatureController tryRewarded, show RewardAdUnlockVIPPopup")
    SelectionPopup(activity).apply {
        vipCallback = listener
        type = from
        popup = this
        // Back press may close the popup, but touches outside it may not.
        popupInfo = PopupInfo().apply {
          isDismissOnBackPressed = true
          isDismissOnTouchOutside = false
        }
    }.show()
  }

}
