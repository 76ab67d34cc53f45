// Stand-in for the Facebook SDK's GpsAraTriggersManager (app events are not served here): whether trigger
// registration is on (c), the client it registers through (d) and the registration address (e).
package com.facebook.appevents.gps.ara;

public final class GpsAraTriggersManager {
    public static volatile boolean c;
    public static volatile Object d;
    public static volatile String e;

    /** The single manager. */ public static final GpsAraTriggersManager a = new GpsAraTriggersManager();
    /** Registers the app event as an attribution trigger; nothing to register without the SDK. */ public void c(String applicationId, com.facebook.appevents.AppEvent event) { }
}
