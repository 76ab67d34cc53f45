// Stand-in for the Firebase class of this name (Firebase is not served here): the installations component factory.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    /** Makes the installations component; with no Firebase running there is none. */
    public static Object a(ComponentContainer container) {
        return null;
    }
}
