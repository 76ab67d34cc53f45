// Stand-in for a Facebook SDK feature switch set by a FeatureManager check (app events are not served).
package tracking;

public final class FeatureToggle {
    public static final FeatureToggle INSTANCE = new FeatureToggle();
    public static final java.util.concurrent.atomic.AtomicBoolean enabled = new java.util.concurrent.atomic.AtomicBoolean(false);
}
