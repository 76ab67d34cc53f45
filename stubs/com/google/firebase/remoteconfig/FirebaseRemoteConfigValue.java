// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (not served here): one key's value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    /** The value as a string; "" for a key that has no value. */
    String asString();
}
