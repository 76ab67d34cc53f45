// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): a response with no mediation adapter.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
