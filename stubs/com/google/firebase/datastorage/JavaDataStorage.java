// Stand-in for Firebase's Java-facing preferences DataStore holder (com.google.firebase.datastorage.JavaDataStorage;
// Firebase is not served here): only the member the app reads, b = the name of the store, which is also the name of
// the SharedPreferences file migrated into it.
package com.google.firebase.datastorage;

public class JavaDataStorage {
    public final String b;

    public JavaDataStorage(String name) {
        this.b = name;
    }
}
