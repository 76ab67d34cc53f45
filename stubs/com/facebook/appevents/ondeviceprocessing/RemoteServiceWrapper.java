// Stand-in for the Facebook app events SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents.ondeviceprocessing;

public class RemoteServiceWrapper {
    public static final RemoteServiceWrapper a = new RemoteServiceWrapper();

    public enum EventType {
        MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS
    }

    /** Sends events to the on-device processing service; that service is not here, so nothing is sent. */
    public void b(EventType type, String applicationId, java.util.List<?> events) {
    }
}
