// Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (firebase-crashlytics is not served here):
// logs events to analytics under the Crashlytics origin.
package com.google.firebase.crashlytics.internal.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class CrashlyticsOriginAnalyticsEventLogger {
    private final AnalyticsConnector analyticsConnector;

    public CrashlyticsOriginAnalyticsEventLogger(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
