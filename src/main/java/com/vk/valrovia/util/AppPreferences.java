/*
 * Lazily created singleton whose constructor loads the app's default SharedPreferences into the
 * static prefs field. The static getters read prefs directly, so getInstance must have run at
 * least once before any of them, or they fail with a NullPointerException. Each getter returns its
 * literal default when the key is absent.
 */
package com.vk.valrovia.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vk.valrovia.MyApp;

/**
 * Utility class for managing application preferences.
 * A shared instance is created lazily by {@link #getInstance()}.
 */
public final class AppPreferences {
    public static AppPreferences instance;
    public static SharedPreferences prefs;


    /**
     * Loads the default shared preferences of the application.
     */
    public AppPreferences() {
        // Assigns a static field, so every construction replaces the shared preferences reference.
        prefs = PreferenceManager.getDefaultSharedPreferences(MyApp.AppContextHolder.getAppContext());
    }



    /**
     * Gets the "Special_Country_Rewarded_Probability" flag.
     *
     * @return the stored flag, true by default
     */
    public static boolean isSpecialCountryRewarded() {
        return prefs.getBoolean("Special_Country_Rewarded_Probability", true);
    }
    public static boolean isApiCoreFirst() {
        return prefs.getBoolean("API_CORE_FIRST", false);
    }
    public static String getCozeToken() {
        return prefs.getString("coze_token", "YOUR_COZE_TOKEN");
    }

    /**
     * Gets the singleton instance of AppPreferences.
     *
     * @return instance of AppPreferences
     */
    public static AppPreferences getInstance() {
        // Checked again inside the lock so two threads that both pass the first check still create
        // only one instance.
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }
}
