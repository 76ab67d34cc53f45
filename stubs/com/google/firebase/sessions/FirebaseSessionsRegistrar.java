// Stand-in for Firebase Sessions' registrar (Firebase is not served here). Only the member the app calls: a(container)
// is the registrar's component factory for the sessions object; no sessions object is built here.
package com.google.firebase.sessions;

import firebase.components.ComponentContainer;

public class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
