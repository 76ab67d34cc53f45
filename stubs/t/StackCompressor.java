// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (Crashlytics is not served here): shortens a stack
// trace before it is stored.
package t;

public interface StackCompressor {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
