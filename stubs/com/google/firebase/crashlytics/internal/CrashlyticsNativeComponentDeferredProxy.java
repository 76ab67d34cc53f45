// Stand-in for the Firebase Crashlytics class of this name (Crashlytics is not served here): only the slot that holds the
// native component once its provider is available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>(null);
}
