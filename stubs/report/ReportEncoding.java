// Stand-in for Firebase Crashlytics' report encoding (Crashlytics is not served here): report text is UTF-8.
package report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReportEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;
}
