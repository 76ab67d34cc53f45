/*
 * Wraps the user_profile_prefs SharedPreferences and records the first install time and the user's
 * country whenever either key is missing. getInstance builds a new object on every call and
 * returns null if that throws, so reportPurchase checks for null before reading prefs.
 */
package app.valrovia.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.vk.valrovia.MyApp;

import crash.ErrorReporter;

public final class UserProfilePrefs {
    public final Context appContext;
    public final SharedPreferences prefs;
    public UserProfilePrefs(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        prefs = appContext.getSharedPreferences("user_profile_prefs", Context.MODE_PRIVATE);
        // Each key is written only when absent, so later constructions keep the first stored
        // values. apply() saves in the background. A failure here is only recorded, and the object
        // is still built.
        try {
            if (!prefs.contains("first_install_time")) {
                prefs.edit().putLong("first_install_time", System.currentTimeMillis()).apply();
            }
            if (!prefs.contains("user_country")) {
                String country = CountryUtil.getCountry();
                prefs.edit().putString("user_country", country).apply();
            }
        } catch (Exception e){
            if (Defaults.DEFAULT_VALUE == 1) {

            }
            ErrorReporter.recordException(e);
        }
    }

    public static synchronized UserProfilePrefs getInstance() {
        int defaultValue = Defaults.DEFAULT_VALUE;
        UserProfilePrefs profilePrefs;
        try {
            MyApp.AppContextHolder.getAppContext();
            profilePrefs = new UserProfilePrefs(MyApp.AppContextHolder.getAppContext());
        }
        catch(Exception e) {
            int fallbackValue = Defaults.DEFAULT_VALUE;
            profilePrefs = null;
        }
        return profilePrefs;
    }
}
