// Stand-in for the Facebook SDK's GpsTopicsManager (app events are not served): the switch that turns topics
// observation on.
package com.facebook.appevents.gps.topics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GpsTopicsManager {
    private static final AtomicBoolean isTopicsObservationEnabled = new AtomicBoolean(false);

    private GpsTopicsManager() {
    }

    public static void enableTopicsObservation() {
        isTopicsObservationEnabled.set(true);
    }
}
