// Stand-in for the Facebook SDK's Conversions API gateway settings (short name b_2; the SDK is not served here).
package com.facebook.appevents.cloudbridge;

public final class b_2 {
    /** The log tag of the gateway settings. */
    public static final Object b = "CAPIGatewaySettings";
}
