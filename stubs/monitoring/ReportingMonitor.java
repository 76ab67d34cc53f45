// Stand-in for the Facebook SDK's ANR handler (the Facebook SDK is not served here): started marks that monitoring
// was switched on; there are no stored reports to send.
package monitoring;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReportingMonitor {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static void sendPendingReports() {
    }
}
