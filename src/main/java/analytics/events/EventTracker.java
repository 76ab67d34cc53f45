/*
 * Holds the sink and the set of event names to forward, and on construction registers an
 * EventForwarder with the measurement SDK so that matching events reach the sink.
 */
package analytics.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

import app.adapters2.AnalyticsSink;

public final class EventTracker {
    public final AnalyticsSink sink;
    public final HashSet trackedEvents;

    public EventTracker(AppMeasurementSdk appMeasurementSdk, AnalyticsSink analyticsSink) {
        this.sink = analyticsSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new EventForwarder(this));
        this.trackedEvents = new HashSet();
    }
}
