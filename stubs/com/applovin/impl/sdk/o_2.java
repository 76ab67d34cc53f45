// Stand-in for the AppLovin SDK's logger under its short name o_2 (the SDK is not served here).
package com.applovin.impl.sdk;

import android.util.Log;

public class o_2 {
    /** Logs message under tag. */
    public void a(String tag, String message) {
        Log.d(tag == null ? "AppLovinSdk" : tag, message == null ? "null" : message);
    }
}
