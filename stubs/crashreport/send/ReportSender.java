// Stand-in for Firebase Crashlytics' data-transport report sender (not served): the transform it sends reports through.
package crashreport.send;

import transport.PayloadTransformer;

public final class ReportSender {
    public static PayloadTransformer transform;
}
