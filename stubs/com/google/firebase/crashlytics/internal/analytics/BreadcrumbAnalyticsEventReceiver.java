// Stand-in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (firebase-crashlytics is not served here): keeps
// the breadcrumb handlers that analytics events are passed to.
package com.google.firebase.crashlytics.internal.analytics;

import app.ads.callback.AdStringCallback;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbAnalyticsEventReceiver {
    private final List<AdStringCallback> handlers = new ArrayList<>();

    public void registerBreadcrumbHandler(AdStringCallback handler) {
        handlers.add(handler);
    }
}
