// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (Crashlytics is not served here): shortens a stack
// trace before it is stored.
package tracing;

public interface AgentListener {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stacktrace);
}
