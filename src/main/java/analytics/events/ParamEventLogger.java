/*
 * Passes measurement-SDK events that have a non-null origin to the ParamEventRegistry's sink with
 * code 3, as a bundle of the event name, its timestamp in milliseconds and the params bundle under
 * "params".
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ParamEventLogger implements AppMeasurementSdk.OnEventListener {
    public final ParamEventRegistry registry;

    public ParamEventLogger(ParamEventRegistry paramEventRegistry) {
        this.registry = paramEventRegistry;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (origin != null) {
            ParamEventRegistry paramEventRegistry = this.registry;
            // Names in EventExclusions.EXCLUDED_EVENTS are dropped before any bundle is built.
            if (EventExclusions.EXCLUDED_EVENTS.contains(name)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", name);
            bundle2.putLong("timestampInMillis", timestampMillis);
            bundle2.putBundle("params", params);
            paramEventRegistry.sink.dispatch(3, bundle2);
        }
    }
}
