// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    public byte[] getBody() {
        return null;
    }
    public String getCreativeId() {
        return null;
    }
}
