package adlisteners;

import android.os.CountDownTimer;

import com.vt.lib.fenvalin.activity.RewardedPrepareActivity;

import app.ads.RewardEarnedListener;
import app.ads.RewardedInterstitialManager;
import app.ads.RewardedInterstitialSpecificManager;
import app.ads.RewardedInterstitialSpsixManager;
import app.ads.RewardedInterstitialStandardManager;
import logging.AdLogger;

/**
 * The prepare screen's countdown (FenvaLinManager.retryLimit seconds): when it runs out the screen
 * closes and the rewarded interstitial of the screen's type is shown. The types are those of the
 * screen's cancel button: 2 standard, 4 specific, 10 spsix, any other the base manager.
 */
public final class RewardedCountdownTimer extends CountDownTimer {
    public final RewardedPrepareActivity activity;

    public RewardedCountdownTimer(RewardedPrepareActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.countDownTimer = null;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.finish();
        AdLogger.log("RewardedPrepareActivity  countdown finish, type = " + activity.adType);
        if (activity.adType == 2) {
            RewardedInterstitialStandardManager.getInstance().showRewardedAd();
        } else if (activity.adType == 4) {
            RewardedInterstitialSpecificManager.getInstance().showAd();
        } else if (activity.adType == 10) {
            RewardedInterstitialSpsixManager manager = RewardedInterstitialSpsixManager.getInstance();
            if (manager.rewardedAd != null) {
                manager.rewardedAd.show(manager.activity, new RewardEarnedListener(manager));
            }
        } else {
            RewardedInterstitialManager.getInstance().showAd();
        }
    }
}
