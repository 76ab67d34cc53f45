// Stand-in for the tapjoy SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.tapjoy;

public class TJPlacementData {
    public String getHttpResponse() {
        return null;
    }
    public String getPlacementName() {
        return null;
    }
    public String getUrl() {
        return null;
    }
}
