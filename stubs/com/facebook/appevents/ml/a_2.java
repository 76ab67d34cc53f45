// Stand-in for the Facebook SDK's on-device model (not served here) under the name the app's code gives it: only the
// members the app calls.
package com.facebook.appevents.ml;

import java.util.Map;

public class a_2 {
    /** Weight names the model renames (old name -> new name). */
    public static Map<String, String> m = new java.util.HashMap<>();

    public a_2(Map<String, ?> weights) {
    }
}
