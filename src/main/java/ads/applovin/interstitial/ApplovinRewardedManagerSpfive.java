/*
 * Holds one lazily created, app-wide instance of the state that a Spfive rewarded-ad flow shares
 * with ApplovinRewardedLoadCallbackA. That state is the ad unit id, reward type, MaxRewardedAd,
 * SpfiveRewardListener and a loading flag, all public and mutable.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.FenvaLinManager;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class ApplovinRewardedManagerSpfive {
    public static ApplovinRewardedManagerSpfive instance;

    public Context context;
    public Activity activity;
    public String rewardType;
    public ArrayList callbacks;
    public String adUnitId;

    public ArrayList failedIds;

    public MaxRewardedAd rewardedAd;

    public app.fenvalin.manager.SpfiveRewardListener callback;
    public boolean loading;

    /**
     * Synchronized so that simultaneous first calls produce one instance, assigned only after
     * callbacks and failedIds are set.
     */
    public static synchronized ApplovinRewardedManagerSpfive getInstance() {
        if (instance == null){

            ApplovinRewardedManagerSpfive rewardedManager = new ApplovinRewardedManagerSpfive();
            rewardedManager.callbacks = new ArrayList();

            rewardedManager.failedIds = new ArrayList();

            instance = rewardedManager;
        }
        return instance;
    }
}
