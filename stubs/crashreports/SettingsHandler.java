// Stand-in for the Firebase Crashlytics class of this name (not served here): only the members the in-tree code calls.
package crashreports;

public interface SettingsHandler {
    void handle(com.google.firebase.crashlytics.internal.settings.a_2 settings);
}
