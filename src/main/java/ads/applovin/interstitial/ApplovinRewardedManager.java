/*
 * Singleton holding the shared state for AppLovin rewarded ads: the current unit id and type, the
 * MaxRewardedAd, a loading flag, id lists, context, activity and the listener.
 * ApplovinRewardedListener updates these fields and calls notifyAdLoaded when an ad loads.
 * notifyAdLoaded then passes the listener an entity carrying adUnitId and rewardedType.
 */
package ads.applovin.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.ApplovinRewardedAdEntity;

import java.util.ArrayList;

import app.fenvalin.manager.GeneralRewardListener;

public final class ApplovinRewardedManager {

    /**
     * Creates the instance lazily with two empty lists. Being synchronized means concurrent first
     * calls share one instance.
     */
    public static synchronized ApplovinRewardedManager getInstance() {

        if (instance == null) {
            instance = new ApplovinRewardedManager();
            instance.adIds = new ArrayList();
            instance.pendingIds = new ArrayList();
        }

        return instance;
    }

    /**
     * With a null listener nothing happens. Otherwise, a new ApplovinRewardedAdEntity is filled
     * with the current adUnitId and rewardedType at the moment of the call.
     */
    public void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (listener != null) {
            AdEntity entity = new ApplovinRewardedAdEntity();
            entity.setAdId(adUnitId);
            entity.setRewardedType(rewardedType);
            listener.onRewardedAdLoaded(entity);
        }
    }

    public static ApplovinRewardedManager instance = null;

    public String adUnitId;
    public String rewardedType;

    public MaxRewardedAd rewardedAd;
    /**
     * Set false by the listener on load, load failure, display and display failure. Nothing in
     * this class sets it to true.
     */
    public boolean loading = false;

    public ArrayList adIds = null;
    public ArrayList pendingIds = null;
    public Context context;
    public GeneralRewardListener listener;
    public Activity activity;
}
