// Stand-in for the Facebook SDK's FacebookSdk (app events are not served): no application id is configured.
package com.facebook;

public final class FacebookSdk {
    public static String getApplicationId() {
        return null;
    }

    /** The context the SDK was started with; the SDK is never started here, so there is none. */
    public static android.content.Context getApplicationContext() {
        return null;
    }
}
