// Stand-in for com.facebook.appevents.gps.ara.GpsAraTriggersManager (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.facebook.appevents.gps.ara;

public class GpsAraTriggersManager {
    /** The single manager. */ public static final GpsAraTriggersManager a = new GpsAraTriggersManager();
    /** Registers the app event as an attribution trigger; nothing to register without the SDK. */ public void c(String applicationId, com.facebook.appevents.AppEvent event) { }
}
