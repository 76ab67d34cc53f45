// Stand-in for Firebase's PersistedInstallation (firebase-installations is not served here): the stored installation
// entry (read with c) and its registration states.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }

    private a_2 entry = new a_2(null, RegistrationStatus.NOT_GENERATED);

    public a_2 c() {
        return entry;
    }

    public void insertOrUpdatePersistedInstallationEntry(a_2 entry) {
        this.entry = entry;
    }
}
