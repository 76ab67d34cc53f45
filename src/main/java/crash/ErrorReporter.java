/*
 * Two static entry points pass a throwable to the shared Crashlytics instance; report only
 * delegates to recordException.
 */
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sends a caught exception to Crashlytics.
 */
public final class ErrorReporter {
    public static void recordException(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    public static void report(Throwable t) {
        recordException(t);
    }
}
