/*
 * Keeps AdmobRewardedManager's state in step with a shown ad. Showing the ad sets showing and
 * calls onAdOpened. Dismissal clears showing, loading and both ad slots, then passes rewardedType
 * to the GeneralRewardListener's onAdClosed. A failure to show takes the same dismissal path.
 */
package app.ads;

import app.fenvalin.manager.GeneralRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// 全屏内容展示时的回调callback
public final class HolderFullScreenCallback extends FullScreenContentCallback {

  public final AdmobRewardedManager manager;

  public HolderFullScreenCallback(AdmobRewardedManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    manager.showing = false;
    // One instance serves every ad of the manager, so both slots are cleared whichever one was
    // shown.
    manager.currentAd = null;
    manager.nextAd = null;
    manager.loading = false;
    Log.i("RewardedAd", "onAdClosed.");
    GeneralRewardListener listener = manager.listener;
    if (listener != null) {
      listener.onAdClosed(manager.rewardedType);
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    // A show failure is treated as a close, so the listener gets onAdClosed even though the ad
    // never appeared.
    onAdDismissedFullScreenContent();
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    manager.showing = true;
    GeneralRewardListener listener = manager.listener;
    if (listener != null) {
      listener.onAdOpened();
    }
  }
}
