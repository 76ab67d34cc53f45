// Stand-in for the AppLovin class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(EventServiceImpl service, String eventName, java.util.Map parameters, boolean flag) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(EventServiceImpl service, String eventName, java.util.Map first, java.util.Map second) { }
}
