/*
 * Lazily created singleton whose constructor loads the app's default SharedPreferences into the
 * static prefs field. The static getters read prefs directly, so getInstance must have run at
 * least once before any of them, or they fail with a NullPointerException. Each getter returns its
 * literal default when the key is absent. The values that the splash copies from remote config are
 * read under the keys it writes them with.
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
    public static volatile AppPreferences instance;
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
    public boolean isSpecialCountryRewarded() {
        return prefs.getBoolean("Special_Country_Rewarded_Probability", true);
    }
    public boolean isApiCoreFirst() {
        return prefs.getBoolean("API_CORE_FIRST", false);
    }
    public String getCozeToken() {
        return prefs.getString("coze_token", "YOUR_COZE_TOKEN");
    }

    /** Same flag as isSpecialCountryRewarded, for the callers that use the static form. */
    public static boolean getIsSpecialCountryRewarded() {
        return prefs.getBoolean("Special_Country_Rewarded_Probability", true);
    }

    /** The rewarded-ad path of the usage gate: on where the special-country flag is on. */
    public static boolean isAdEnabled() {
        return getIsSpecialCountryRewarded();
    }

    public String getFluxModelCOUNTRY() {
        return prefs.getString("API_FluxModel_COUNTRY", "");
    }

    public int getFreeTimesEditRoom() {
        return prefs.getInt("EditRoom_free_times_limited", 3);
    }

    /** Minutes after the first open from which the boom ad config is used; -1 keeps it off. */
    public float getBoomAdTime() {
        return prefs.getFloat("ValroVia_AdManager_ConfigFile_Boom", -1f);
    }

    public long getFirstOpenTime() {
        return prefs.getLong("FIRST_OPEN_TIME", -1L);
    }

    public void setFirstOpenTime(long time) {
        prefs.edit().putLong("FIRST_OPEN_TIME", time).apply();
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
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
