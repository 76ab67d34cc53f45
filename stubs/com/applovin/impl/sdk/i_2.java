// Stand-in for the AppLovin class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.sdk;

public class i_2 {
    /** The SDK's audio focus listener. */ public static class a_2 { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(a_2 listener, int focusChange) { }
}
