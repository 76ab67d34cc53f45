/*
 * Forwards an event to the owning EventTracker's sink only when its name is in trackedEvents, as a
 * bundle holding one "events" string, dispatched with code 2.
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.common.collect.ImmutableSet;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventTracker tracker;

    public EventForwarder(EventTracker eventTracker) {
        this.tracker = eventTracker;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        EventTracker eventTracker = this.tracker;
        if (eventTracker.trackedEvents.contains(name)) {
            Bundle bundle2 = new Bundle();
            ImmutableSet immutableSet = EventExclusions.EXCLUDED_EVENTS;
            // The name passes through zzjm.zza, and the original is kept when that returns null,
            // so the dispatched value is never null for a non-null name.
            String mappedName = zzjm.zza(name);
            if (mappedName == null) {
                mappedName = name;
            }
            bundle2.putString("events", mappedName);
            eventTracker.sink.dispatch(2, bundle2);
        }
    }
}
