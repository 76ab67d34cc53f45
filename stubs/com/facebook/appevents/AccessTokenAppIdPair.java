// Stand-in for the Facebook app events SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents;

public class AccessTokenAppIdPair {
    /** The app id; none without the SDK. */ public String b() { return null; }
}
