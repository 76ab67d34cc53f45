// Stand-in for Firebase Crashlytics' report model (not served): a crash report's fields by name.
package crashreport.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
