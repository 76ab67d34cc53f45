// Stand-in for a Facebook SDK app-events feature that a FeatureManager check switches on (app events are not
// served): the flag and the start call.
package gating;

public final class GatedFeature {
    public static boolean enabled;

    public static void start() {
    }
}
