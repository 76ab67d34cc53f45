// Stand-in for Crashlytics' settings request data (Firebase is not served here) under the name the app's code gives
// it: the values the settings request sends.
package crashlytics.settings;

public class AppReportInfo {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public String buildVersion;
    public String displayVersion;
    public String instanceId;
    /** Where the app was installed from (Crashlytics' DeliveryMechanism id). */
    public int source;
    public InstallIdProvider installIdProvider = () -> new InstallIds(null);

    public interface InstallIdProvider {
        InstallIds getInstallIds();
    }

    public static class InstallIds {
        public final String crashlyticsInstallId;

        public InstallIds(String crashlyticsInstallId) {
            this.crashlyticsInstallId = crashlyticsInstallId;
        }
    }
}
