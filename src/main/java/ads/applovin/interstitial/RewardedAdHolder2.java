/*
 * Lazily created, process-wide state for one rewarded ad slot, read and changed directly by
 * RewardedAdListener2.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.SpsixRewardListener;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedAdHolder2 {

    public static RewardedAdHolder2 instance;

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

    public SpsixRewardListener callback;
    public String rewardedType;

    /**
     * Synchronized so concurrent first calls build one instance; only instances made here get both
     * lists.
     */
    public static synchronized RewardedAdHolder2 getInstance() {
        if (instance == null) {
            RewardedAdHolder2 holder = new RewardedAdHolder2();
            holder.pendingRequests = new ArrayList();
            holder.retryIds = new ArrayList<>();
            instance = holder;
        }

        return instance;
    }
}
