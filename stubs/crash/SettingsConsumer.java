// Stand-in for Crashlytics' settings consumer (Firebase is not served here): only the member the app's code calls.
package crash;

public interface SettingsConsumer {
    void accept(com.google.firebase.crashlytics.internal.settings.a_2 settings);
}
