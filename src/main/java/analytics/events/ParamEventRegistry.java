/*
 * Keeps the sink and, when constructed, registers a ParamEventLogger with the measurement SDK so
 * that events with params reach that sink.
 */
package analytics.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import app.adapters2.AnalyticsSink;

public final class ParamEventRegistry {
    public final AnalyticsSink sink;

    public ParamEventRegistry(AppMeasurementSdk appMeasurementSdk, AnalyticsSink analyticsSink) {
        this.sink = analyticsSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new ParamEventLogger(this));
    }
}
