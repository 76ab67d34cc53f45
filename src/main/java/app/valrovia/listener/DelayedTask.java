/*
 * Runnable whose taskType chooses one of four deferred jobs: two rewarded ad shows (group B, and
 * group C with an AdLogUtil(0) callback), a refresh of ModelManager's models cached in
 * SharedPreferences, and a pass over a static callback list in p_2. The cache job reads the JSON
 * stored under models in the com.facebook.internal.MODEL_STORE preferences. It reuses that JSON
 * while it is under three days old; otherwise it replaces it with the result of modelManager.c().
 * In both cases it then passes the models to a() and b().
 */
package app.valrovia.listener;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.vk.valrovia.ad.AdPlacementType;
import com.vk.valrovia.ad.AdRewardedType;
import com.vk.valrovia.ui.CostCalculatorActivity;
import com.vk.valrovia.ui.EditRoomActivity;

import app.fenvalin.manager.FenvaLinManager;
import guard.ReflectionGuard;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class DelayedTask implements Runnable {
    public final int taskType;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                int calculatorCode = CostCalculatorActivity.CO2;
                FenvaLinManager.getInstance().showRewardedAd(AdRewardedType.GROUP_B.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType());
                return;
            case 1:
                int editRoomCode = EditRoomActivity.TAG_NONE;
                FenvaLinManager.getInstance().showRewardedStandardAd(AdRewardedType.GROUP_C.getType(),
                        AdPlacementType.COMMON_PLACEMENT_TYPE.getType(),
                        new AdLogUtil(0));
                return;
            case 2:
                ModelManager modelManager = ModelManager.INSTANCE;
                if (!ReflectionGuard.isDisabled(ModelManager.class)) {
                    try {
                        SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String cachedModels = preferences.getString("models", (String)null);
                        JSONObject models;
                        // A missing or empty string gives an empty object, and models.length() of
                        // 0 then forces a refetch.
                        if (cachedModels != null && cachedModels.length() != 0) {
                            models = new JSONObject(cachedModels);
                        } else {
                            models = new JSONObject();
                        }

                        long requestTimestamp = preferences.getLong("model_request_timestamp", 0L);
                        boolean isFresh = false;
                        boolean skipTimestampCheck;
                        // The age check is skipped, and the cache counts as stale, when the
                        // ModelRequest feature is off, when the cache is empty, or when
                        // ReflectionGuard reports modelManager disabled.
                        if (!FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) || models.length() == 0) {
                            skipTimestampCheck = true;
                        } else {
                            modelManager.getClass();
                            skipTimestampCheck = ReflectionGuard.isDisabled(modelManager);
                        }

                        // A timestamp of 0, the default when none was stored, also counts as
                        // stale.
                        if (!skipTimestampCheck && requestTimestamp != 0L) {
                            try {
                                // A cache stored 100,000,000 ms before now is fresh; one stored
                                // 300,000,000 ms before now is refetched.
                                long now = System.currentTimeMillis();
                                // cached models stay valid for three days
                                if (now - requestTimestamp < 259200000L) {
                                    isFresh = true;
                                }
                            } catch (Throwable e) {
                                ReflectionGuard.handleThrowable(modelManager, e);
                                isFresh = false;
                            }
                        }

                        // If c() returns null, the job ends without writing preferences and
                        // without calling a() or b(). Otherwise the new JSON and the current time
                        // are saved with apply(), which writes in the background.
                        if (!isFresh) {
                            models = modelManager.c();
                            if (models == null) {
                                return;
                            }

                            preferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }

                        // a() and b() run for cached and refetched models alike.
                        modelManager.a(models);
                        modelManager.b();
                    } catch (Exception ignored) {
                    } catch (Throwable e) {
                        // Any Exception, such as a JSONException from a malformed cached string,
                        // ends the job in the empty catch above. Only other Throwables, such as
                        // Errors, reach handleThrowable.
                        ReflectionGuard.handleThrowable(ModelManager.class, e);
                    }

                    return;
                }

                return;
            default:
                AtomicBoolean isDispatching = com.facebook.internal.p_2.d;
                if (!ReflectionGuard.isDisabled(com.facebook.internal.p_2.class)) {
                    try {
                        try {
                            ArrayList callbacks = com.facebook.internal.p_2.c;
                            // size is read once, so callbacks added during the loop are not
                            // called.
                            int size = callbacks.size();
                            int i = 0;
                            while (i < size) {
                                Object callback = callbacks.get(i);
                                i++;
                                ((com.facebook.internal.p_2.e_2) callback).a(true);
                            }
                        } finally {
                            // The finally sets isDispatching back to false even when a callback
                            // throws; that Throwable then goes to handleThrowable.
                            isDispatching.set(false);
                        }
                    } catch (Throwable e) {
                        ReflectionGuard.handleThrowable(com.facebook.internal.p_2.class, e);
                    }
                }
        }
    }

    public DelayedTask(int i) {
        this.taskType = i;
    }
}
