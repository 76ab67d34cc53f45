/*
 * Runnable whose kind selects a static, argument-free call (0), a guarded reload of app event
 * rules from fetched settings (1) or, for any other value, a settings query for each distinct
 * value drawn from the stored event pairs. Both of the later paths use
 * FetchedAppSettingsManager.queryAppSettings. Kind 1 passes false as its second argument, while
 * the default path passes true for each value.
 */
package app.background;

import rules.DecodeState;
import rules.RulesManager;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.f_2;
import com.facebook.d_2;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FetchedAppSettings;
import com.inmobi.media.Se;

import guard.ReflectionGuard;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsRunnable implements Runnable {

    public final int kind;


    public SettingsRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Se.f();
                return;
            case 1:
                if (!ReflectionGuard.isDisabled(RulesManager.class)) {
                    try {
                        com.facebook.internal.a_2 settings = com.facebook.internal.a_2.a_3.a(d_2.a());
                        // Rules load only when no settings object exists or its e field is false;
                        // otherwise nothing changes, not even the enabled flag.
                        if (settings == null || !settings.e) {
                            RulesManager manager = RulesManager.INSTANCE;
                            manager.getClass();
                            if (!ReflectionGuard.isDisabled(manager)) {
                                try {
                                    FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(d_2.b(), false);
                                    if (appSettings != null) {
                                        String json = appSettings.getRawAamRules();
                                        if (json != null) {
                                            try {
                                                // Existing entries are cleared before parsing, so a
                                                // malformed JSON string, which throws in the
                                                // JSONObject constructor before load, leaves the
                                                // entries empty.
                                                DecodeState.entries().clear();
                                                DecodeState.Loader.load(new JSONObject(json));
                                            } catch (JSONException unused) {
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    ReflectionGuard.handleThrowable(manager, th);
                                }
                            }
                            // This is set even when the query, the rules string or the parse
                            // failed, and even when the guard skipped the load entirely.
                            RulesManager.enabled = true;
                        }
                    } catch (Throwable th2) {
                        ReflectionGuard.handleThrowable(RulesManager.class, th2);
                    }
                }
                return;
            default:
                HashSet hashSet = new HashSet();
                String str = f_2.a;
                Set<AccessTokenAppIdPair> pairs = new HashSet<AccessTokenAppIdPair>();
                if (!ReflectionGuard.isDisabled(f_2.class)) {
                    try {
                        // If this lookup is disabled or throws, pairs stays empty and both loops
                        // below do nothing.
                        pairs = f_2.c.e();
                    } catch (Throwable th) {
                        ReflectionGuard.handleThrowable(f_2.class, th);
                    }
                }
                Iterator it = pairs.iterator();
                while (it.hasNext()) {
                    // The pairs are reduced to a set of their b() strings, so a value shared by
                    // several pairs is queried only once.
                    hashSet.add(((AccessTokenAppIdPair) it.next()).b());
                }
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    FetchedAppSettingsManager.queryAppSettings((String) it2.next(), true);
                }
        }
    }
}
