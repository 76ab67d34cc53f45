// Stand-in for Firebase Remote Config's ConfigContainer (Firebase is not served here): a fetched set of values; only
// its type is named by the app.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
