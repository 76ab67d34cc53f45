/*
 * Keeps AdmobRewardedManagerSpecific's state in step with a shown ad. Appearance sets showing and
 * calls onAdShown on the SpecificRewardListener. Dismissal clears showing, loading and both ad
 * slots, then calls onAdClosed with rewardedType. A failure to show is routed through the
 * dismissal path.
 */
package app.ads;

import app.fenvalin.manager.SpecificRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// 全屏内容展示时的回调callback
public final class SecondLoaderFullScreenCallback extends FullScreenContentCallback {

  public final AdmobRewardedManagerSpecific manager;

  public SecondLoaderFullScreenCallback(AdmobRewardedManagerSpecific admobRewardedManagerSpecific) {
    this.manager = admobRewardedManagerSpecific;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    manager.showing = false;
    // Both slots are dropped because this single instance is attached to every ad the manager
    // loads.
    manager.currentAd = null;
    manager.nextAd = null;
    manager.loading = false;
    Log.i("RewardedAd", "onAdClosed.");
    SpecificRewardListener specificRewardListener = manager.listener;
    if (specificRewardListener != null) {
      specificRewardListener.onAdClosed(manager.rewardedType);
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    // The listener gets onAdClosed even when the ad never reached the screen.
    onAdDismissedFullScreenContent();
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    manager.showing = true;
    SpecificRewardListener specificRewardListener = manager.listener;
    if (specificRewardListener != null) {
      specificRewardListener.onAdShown();
    }
  }
}
