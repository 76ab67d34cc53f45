// Stand-in for Mintegral's SDK object (not served): keeps the privacy values the app sets; no ads are served.
package com.mbridge.msdk.system;

import android.content.Context;

public class MBridgeSDKImpl {
    private int consentStatus = -1;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        this.consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
