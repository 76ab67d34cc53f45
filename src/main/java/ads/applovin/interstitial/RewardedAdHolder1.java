/*
 * Lazily created, process-wide state for one rewarded ad slot, read and changed directly by
 * RewardedAdListener1.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.SponeRewardListener;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedAdHolder1 {

    public static RewardedAdHolder1 instance;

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

    public SponeRewardListener callback;
    public String rewardedType;

    /**
     * Synchronized so concurrent first calls build one instance; only instances made here get both
     * lists.
     */
    public static synchronized RewardedAdHolder1 getInstance() {
        if (instance == null) {
            RewardedAdHolder1 holder = new RewardedAdHolder1();
            holder.pendingRequests = new ArrayList();
            holder.retryIds = new ArrayList<>();
            instance = holder;
        }

        return instance;
    }
}
