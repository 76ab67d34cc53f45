// Stand-in for the ironSource SDK's IronLog (not served): each tag writes its messages to logcat.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NETWORK, INTERNAL, NATIVE, EVENT;

    public void verbose(String message) {
        Log.v("IronLog " + name(), message);
    }
}
