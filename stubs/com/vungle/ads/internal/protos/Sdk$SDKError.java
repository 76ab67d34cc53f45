// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.protos;

public final class Sdk$SDKError {
    /** An error's reason code. */
    public enum Reason {
        UNKNOWN_ERROR
    }
}
