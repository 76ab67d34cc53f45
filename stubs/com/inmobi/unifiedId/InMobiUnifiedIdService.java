// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a() {
    }

    /** Hands the unified ids to the listener; with no SDK running there are none to hand. */
    public static void b(InMobiUnifiedIdInterface listener) {
    }

    /** Hands the user's data to the SDK; with no SDK running there is nowhere to hand it. */
    public static void a(InMobiUserDataModel model) {
    }
}
