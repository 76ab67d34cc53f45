// Stand-in for a Facebook SDK feature manager gated on the app's fetched settings (the SDK is not served here): the
// settings value it was given, and whether it is switched on.
package features;

public final class AppSettingsFeature {
    /** The manager instance the crash guard keys on. */
    public static final Object instance = new Object();
    /** The settings value taken from the fetched app settings, null until one arrives. */
    public static volatile Object settings;
    /** Whether the feature is on. */
    public static volatile boolean enabled;
}
