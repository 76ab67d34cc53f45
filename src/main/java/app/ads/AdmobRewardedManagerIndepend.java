/*
 * Process-wide holder for one rewarded ad slot, whose public fields are shared with
 * AdmobRewardedLoadCallback, RewardedLoadCallback and RewardedFullScreenCallback. loadAd starts a
 * load from the head of idQueue; the callbacks fill loadedAd or backupAd, clear isLoadingAd and
 * stamp lastLoadTime, then call notifyAdLoaded to tell the listener. On dismissal the full-screen
 * callback empties both ad slots and asks the listener to refill.
 */
package app.ads;

import app.fenvalin.manager.IndependRewardListener;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobAdEntity;
import app.worker.AdRequestFactory;

import java.util.ArrayList;

public final class AdmobRewardedManagerIndepend {
    public static AdmobRewardedManagerIndepend instance;
    public Activity activity;
    public Context context;
    /**
     * Filled by the first load; a success from a preload id goes to backupAd instead.
     */
    public RewardedAd loadedAd;
    public RewardedAd backupAd;
    public boolean isLoadingAd;
    public IndependRewardListener listener;
    public long lastLoadTime;
    public ArrayList<String> idQueue;
    public ArrayList<String> preloadIdList;
    public String adId;
    public String rewardedType;
    public RewardedFullScreenCallback fullScreenCallback;

    public AdmobRewardedManagerIndepend() {
        lastLoadTime = 0L;
        idQueue = new ArrayList<>();
        preloadIdList = new ArrayList<>();
        // One callback per manager, attached to every ad this manager loads, whichever slot holds
        // it.
        fullScreenCallback = new RewardedFullScreenCallback(this);
    }

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls still
     * share one manager.
     */
    public static synchronized AdmobRewardedManagerIndepend getInstance() {
        if (instance == null) {
            instance = new AdmobRewardedManagerIndepend();
        }

        return instance;
    }

    /**
     * Loads the first id of idQueue (context must be set); AdmobRewardedLoadCallback tries the
     * preload ids on failure.
     */
    public final void loadAd() {
        // idQueue must be non-empty, since ArrayList.remove(0) throws IndexOutOfBoundsException on
        // an empty list.
        adId = idQueue.remove(0);
        RewardedAd.load(context, adId, AdRequestFactory.create(), new AdmobRewardedLoadCallback(this));
    }

    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (listener != null) {
            // A new AdmobAdEntity per notification, tagged with rewardedType so the listener can
            // tell which slot loaded; nothing is sent when no listener is set.
            AdEntity adEntity = new AdmobAdEntity();
            adEntity.setRewardedType(rewardedType);
            listener.onRewardedAdLoaded(adEntity);
        }
    }
}
