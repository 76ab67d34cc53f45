// Stand-in for Firebase Remote Config's ConfigContainer (Firebase is not served here) under the name the app's code
// gives it: only the member the app reads.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class b_2 {
    /** The A/B testing experiments of the activated config. */
    public JSONArray d = new JSONArray();
}
