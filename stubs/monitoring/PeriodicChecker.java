// Stand-in for the Facebook SDK's ANR detector (the Facebook SDK is not served here): the executor the check is
// scheduled on, and the check itself, which finds nothing to report without the SDK.
package monitoring;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class PeriodicChecker {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static final Runnable checkTask = () -> {
    };
}
