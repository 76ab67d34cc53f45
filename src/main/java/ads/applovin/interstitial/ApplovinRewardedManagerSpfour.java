/*
 * Holds one lazily created, app-wide instance of the state that a Spfour rewarded-ad flow shares
 * with ApplovinRewardedLoadCallbackB. That state is the ad unit id, reward type, MaxRewardedAd,
 * SpfourRewardListener and a loading flag, all public and mutable.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.FenvaLinManager;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class ApplovinRewardedManagerSpfour {
    public static ApplovinRewardedManagerSpfour instance;

    public Context context;
    public Activity activity;
    public String rewardType;
    public ArrayList callbacks;
    public String adUnitId;

    public ArrayList failedIds;

    public MaxRewardedAd rewardedAd;

    public app.fenvalin.manager.SpfourRewardListener callback;
    public boolean loading;

    /**
     * Synchronized so that simultaneous first calls produce one instance, assigned only after both
     * lists exist, which leaves failedIds non-null.
     */
    public static synchronized ApplovinRewardedManagerSpfour getInstance() {
        if (instance == null){

            ApplovinRewardedManagerSpfour rewardedManager = new ApplovinRewardedManagerSpfour();
            rewardedManager.callbacks = new ArrayList();

            rewardedManager.failedIds = new ArrayList();

            instance = rewardedManager;
        }
        return instance;
    }
}
