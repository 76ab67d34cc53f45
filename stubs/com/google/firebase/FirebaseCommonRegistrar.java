// Stand-in for Firebase's FirebaseCommonRegistrar (Firebase is not served here): only what the app calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** A version value made safe for the user agent: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
