// Stand-in for the Facebook app events SDK class of this name (the user data store; not served here): only the members the in-tree code calls.
package com.facebook.appevents;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public class p_2 {
    /** The store itself. */
    public static final p_2 a = new p_2();

    /** The store's preferences, set once it is initialized; null before. */
    public static SharedPreferences c;

    /** Whether the store has been initialized. */
    public static final AtomicBoolean d = new AtomicBoolean(false);

    /** Initializes the store; with no SDK running there are no preferences to open, so it only marks the store initialized. */
    public void b() {
        d.set(true);
    }
}
