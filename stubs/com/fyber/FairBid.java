// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber;

public class FairBid {
    public static boolean assertStarted() {
        return false;
    }

    public static class AdsConfig {
        public String appId;
        public String store;
    }
}
