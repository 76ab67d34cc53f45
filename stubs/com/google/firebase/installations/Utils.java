// Stand-in for Firebase installations' Utils (firebase-installations is not served here): whether an entry's auth token
// needs refreshing (a); with no server there is never a token to refresh.
package com.google.firebase.installations;

import com.google.firebase.installations.local.a_2;

public class Utils {
    public boolean a(a_2 entry) {
        return false;
    }
}
