// Stand-in for Firebase A/B Testing's exception (Firebase is not served here).
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
