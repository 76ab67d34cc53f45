// Stand-in for the Firebase Crashlytics class of this name (not served here): only the members the in-tree code calls.
package com.google.firebase.crashlytics.internal.settings;

public class a_2 {
}
