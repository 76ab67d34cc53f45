// Stand-in for Firebase's FirebaseInstallations (short name com.google.firebase.installations.a_2;
// firebase-installations is not served here): the app (a), the persisted entry (c), the token check (d), the lock (m)
// and the steps of a registration, which with no server leave the entry as it is and tell no listener.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallation;

public class a_2 {
    public static final Object m = new Object();

    public final FirebaseApp a;
    public final PersistedInstallation c = new PersistedInstallation();
    public final Utils d = new Utils();

    public a_2(FirebaseApp app) {
        this.a = app;
    }

    /** Registers the entry's id with the server; with none it is returned unchanged. */
    public com.google.firebase.installations.local.a_2 h(com.google.firebase.installations.local.a_2 entry)
            throws FirebaseInstallationsException {
        return entry;
    }

    /** Fetches a new auth token; with no server the entry is returned unchanged. */
    public com.google.firebase.installations.local.a_2 c(com.google.firebase.installations.local.a_2 entry)
            throws FirebaseInstallationsException {
        return entry;
    }

    /** Stores the entry. */
    public void e(com.google.firebase.installations.local.a_2 entry) {
        c.insertOrUpdatePersistedInstallationEntry(entry);
    }

    /** Tells the id listeners when the id changed; there are none here. */
    public void l(com.google.firebase.installations.local.a_2 previous, com.google.firebase.installations.local.a_2 entry) {
    }

    /** Caches the installation id. */
    public void k(String fid) {
    }

    /** Fails the pending requests; there are none here. */
    public void i(Exception e) {
    }

    /** Completes the pending requests with the entry; there are none here. */
    public void j(com.google.firebase.installations.local.a_2 entry) {
    }

    /** Runs the pending registration; with no server there is nothing to register. */
    public void b() {
    }
}
