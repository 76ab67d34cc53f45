// Stand-in for the Unity Ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(BiddingBaseManager owner, String token) {
    }
}
