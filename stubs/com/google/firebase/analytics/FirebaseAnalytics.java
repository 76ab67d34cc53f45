// Stand-in for Firebase Analytics (not served): logs each event to logcat and hands it to the measurement listeners instead of sending it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    static FirebaseAnalytics getDefault() {
        return getInstance(null);
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", params == null ? name : name + " " + params);
        AppMeasurementSdk.getInstance(null).logEvent("app", name, params);
    }
}
