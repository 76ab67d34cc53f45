// Stand-in for InMobi's SdkInitializationListener (the InMobi SDK is not served here): told when initialization ends,
// with the error or null.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
