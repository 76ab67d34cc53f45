// Stand-in for the Facebook app events SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents;
import android.os.Bundle;
import android.util.Log;

public class i_2 {
    public static class a_2 {
        /** The flush behaviour the SDK was set to; it starts as AUTO. */
        public static AppEventsLogger.FlushBehavior c() {
            return AppEventsLogger.FlushBehavior.AUTO;
        }
    }

    public void g(Bundle parameters, String eventName) {
        Log.d("AppEvents", eventName + " " + parameters);
    }

    /** A logger for the context and app id; nothing is sent without the SDK. */ public i_2(android.content.Context context, String applicationId) { }
    public i_2() { }

    /** Logs install-referrer parameters for the app; nothing is sent without the SDK. */ public void d(android.os.Bundle parameters, String applicationId) { }
}
