// Stand-in for the Google Mobile Ads SDK class of this name (ad services are not rebuilt): only the members the project calls.
package com.google.android.gms.ads;

/** The stand-in serves its ads itself: no mediation adapter took part. */
public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }

    public String getResponseId() {
        return null;
    }
}
