// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): the init callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
