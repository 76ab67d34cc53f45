/*
 * Runnable that runs one of five deferred actions chosen by taskType. Case 0 logs an event and
 * shows a group D rewarded standard ad with a CallbackHelper. Case 1 shows a group A rewarded ad.
 * Case 2 calls R3_2.Y(). Case 3 switches on X5IntegrityManager and reads its sample gatekeeper.
 * Any other value calls AnalyticsClient.b().
 */
package app.valrovia.listener;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppGatekeepersManager;
import com.vk.valrovia.ad.AdPlacementType;
import com.vk.valrovia.ad.AdRewardedType;
import com.vk.valrovia.ui.ClearRoomActivity;
import com.vk.valrovia.ui.MainActivity;
import com.vungle.ads.AnalyticsClient;

import analytics.AnalyticsLogger;
import app.fenvalin.manager.FenvaLinManager;
import guard.ReflectionGuard;
import integrity.X5IntegrityManager;

public final class CleanupTask implements Runnable {
    public final int taskType;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                int clearRoomCode = ClearRoomActivity.NO_REQUEST;
                AnalyticsLogger.logEvent("CleanUpShowFullScreenAd");
                FenvaLinManager.getInstance().showRewardedStandardAd(AdRewardedType.GROUP_D.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType(), new CallbackHelper());
                return;
            case 1:
                int mainCode = MainActivity.DEFAULT_CODE;
                FenvaLinManager.getInstance().showRewardedAd(AdRewardedType.GROUP_A.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType());
                return;
            case 2:
                com.inmobi.media.R3_2.Y();
                return;
            case 3:
                // Two guards apply. If ReflectionGuard reports ModelManager disabled, nothing
                // runs. If it reports X5IntegrityManager disabled, both flags keep their old
                // values.
                if (!ReflectionGuard.isDisabled(ModelManager.class)) {
                    try {
                        X5IntegrityManager integrityManager = X5IntegrityManager.INSTANCE;
                        if (!ReflectionGuard.isDisabled(X5IntegrityManager.class)) {
                            try {
                                // enabled is set before the gatekeeper lookup. If
                                // getGateKeeperForKey throws, enabled stays true, sampleEnabled
                                // keeps its previous value, and the error goes to handleThrowable
                                // for X5IntegrityManager.
                                X5IntegrityManager.enabled = true;
                                // The final false is the value returned when the gatekeeper holds
                                // no entry for this key.
                                X5IntegrityManager.sampleEnabled = FetchedAppGatekeepersManager.getGateKeeperForKey("FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false);
                            } catch (Throwable e) {
                                ReflectionGuard.handleThrowable(X5IntegrityManager.class, e);
                            }
                        }
                    } catch (Throwable e) {
                        ReflectionGuard.handleThrowable(ModelManager.class, e);
                    }
                }

                return;
            default:
                AnalyticsClient.b();
        }
    }

    public CleanupTask(int i) {
        this.taskType = i;
    }
}
