// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.internal;

public final class FetchedAppGatekeepersManager {
    /** A gatekeeper's value; without the SDK's server every key has its default. */
    public static boolean getGateKeeperForKey(String name, String applicationId, boolean defaultValue) {
        return defaultValue;
    }
}
