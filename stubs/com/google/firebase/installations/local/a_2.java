// Stand-in for Firebase's PersistedInstallationEntry (short name com.google.firebase.installations.local.a_2;
// firebase-installations is not served here): the installation id (b) and its registration state (c, also f()).
package com.google.firebase.installations.local;

public class a_2 {
    public final String b;
    public final PersistedInstallation.RegistrationStatus c;

    public a_2(String fid, PersistedInstallation.RegistrationStatus status) {
        this.b = fid;
        this.c = status;
    }

    public PersistedInstallation.RegistrationStatus f() {
        return c;
    }
}
