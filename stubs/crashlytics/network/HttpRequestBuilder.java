// Stand-in for Crashlytics' HTTP request builder (Firebase is not served here) under the name the app's code gives
// it: only the members the app calls.
package crashlytics.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequestBuilder {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public HttpRequestBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
