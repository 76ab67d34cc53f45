/*
 * Lazily created, process-wide state for one rewarded ad slot, read and changed directly by
 * RewardedAdListener3.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.SpthreeRewardListener;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedAdHolder3 {

    public static RewardedAdHolder3 instance;

    public MaxRewardedAd rewardedAd;
    public Context context;
    public Activity activity;
    public String adUnitId;
    public boolean isLoading;
    /**
     * A non-empty retryIds makes a load failure hand off to the next rewarded ad.
     */
    public ArrayList retryIds;
    public ArrayList pendingRequests;

    public SpthreeRewardListener callback;
    public String rewardedType;

    /**
     * Synchronized so concurrent first calls build one instance; only instances made here get both
     * lists.
     */
    public static synchronized RewardedAdHolder3 getInstance() {
        if (instance == null) {
            RewardedAdHolder3 holder = new RewardedAdHolder3();
            holder.pendingRequests = new ArrayList();
            holder.retryIds = new ArrayList<>();
            instance = holder;
        }

        return instance;
    }
}
