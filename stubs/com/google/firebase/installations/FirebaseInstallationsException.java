// Stand-in for Firebase's FirebaseInstallationsException (firebase-installations is not served here).
package com.google.firebase.installations;

public class FirebaseInstallationsException extends Exception {
    public FirebaseInstallationsException() {
        super();
    }

    public FirebaseInstallationsException(String message) {
        super(message);
    }
}
