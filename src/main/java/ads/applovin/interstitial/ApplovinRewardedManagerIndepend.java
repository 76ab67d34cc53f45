/*
 * Holds one lazily created, app-wide instance of the state that an Independ rewarded-ad flow
 * shares with RewardedListenerOne. That state is the ad unit id, reward type, MaxRewardedAd,
 * IndependRewardListener and a loading flag, all public and written directly by the listener.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.FenvaLinManager;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class ApplovinRewardedManagerIndepend {
    public static ApplovinRewardedManagerIndepend instance;

    public Context context;
    public Activity activity;

    public String rewardType;

    public ArrayList callbacks;

    public String adUnitId;

    public ArrayList failedIds;

    public MaxRewardedAd rewardedAd;

    public app.fenvalin.manager.IndependRewardListener callback;
    public boolean loading;

    /**
     * Synchronized so that concurrent first calls build one instance; both lists exist before it
     * is published, so failedIds is non-null for the listener's check.
     */
    public static synchronized ApplovinRewardedManagerIndepend getInstance() {
        if (instance == null){

            ApplovinRewardedManagerIndepend rewardedManager = new ApplovinRewardedManagerIndepend();
            rewardedManager.callbacks = new ArrayList();

            rewardedManager.failedIds = new ArrayList();

            instance = rewardedManager;
        }
        return instance;
    }
}
