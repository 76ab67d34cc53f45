// Stand-in for the Firebase Crashlytics interface of this name (Crashlytics is not served here): the NDK component,
// with no member the in-tree code calls.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
