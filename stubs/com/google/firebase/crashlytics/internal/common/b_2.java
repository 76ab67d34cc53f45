// Stand-in for the Firebase Crashlytics class of this name (not served here): only the members the in-tree code calls.
package com.google.firebase.crashlytics.internal.common;

public class b_2 {
    /** Records a custom key; crash reports are not sent here, so nothing is kept. */
    public void c(String key, Boolean value) {
    }
}
