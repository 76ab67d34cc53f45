package analytics.events;

import com.google.common.collect.ImmutableSet;

/**
 * Event names that the measurement listeners never forward. None is excluded until a name is
 * added here.
 */
public final class EventExclusions {
    public static final ImmutableSet<String> EXCLUDED_EVENTS = ImmutableSet.of();
}
