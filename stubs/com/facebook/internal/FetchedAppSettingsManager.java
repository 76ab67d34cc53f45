// Stand-in for the Facebook SDK's FetchedAppSettingsManager (app events are not served): nothing is fetched, so no
// app id has settings.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }

    /** What a settings fetch answers; nothing is fetched here. */
    public interface FetchedAppSettingsCallback {
    }
}
