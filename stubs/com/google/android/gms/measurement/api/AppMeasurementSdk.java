// Stand-in for the measurement SDK behind Firebase Analytics (not served): hands each logged event to the registered listeners.
package com.google.android.gms.measurement.api;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * logEvent uploads nothing, only passing each event, stamped now, to the registered listeners;
 * getInstance ignores its context.
 */
public class AppMeasurementSdk {
    private static final AppMeasurementSdk INSTANCE = new AppMeasurementSdk();
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }

    public static AppMeasurementSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public void logEvent(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        for (OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params, now);
        }
    }
}
