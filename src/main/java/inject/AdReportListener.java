package inject;

/**
 * Hands out a value when asked (DesignActivityCallbacks answers with the app's package name).
 */
public interface AdReportListener {
    Object get();
}
