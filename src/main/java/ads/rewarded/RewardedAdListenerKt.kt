/*
 * Extension functions on the rewarded ad listener with empty bodies, so each call returns without
 * touching the listener or its arguments.
 */
package ads.rewarded

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

// No-op default callbacks for rewarded ad listeners.
fun LevelPlayRewardedAdListener.reportAdLoaded(adInfo: LevelPlayAdInfo) {
}

fun LevelPlayRewardedAdListener.reportAdShown(adInfo: LevelPlayAdInfo) {
}

/**
 * Both the error and the ad info are accepted but never read.
 */
fun LevelPlayRewardedAdListener.reportAdShowFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
}

fun LevelPlayRewardedAdListener.reportAdClosed(adInfo: LevelPlayAdInfo) {
}
