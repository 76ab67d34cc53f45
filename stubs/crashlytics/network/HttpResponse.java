// Stand-in for Crashlytics' HTTP response (Firebase is not served here) under the name the app's code gives it.
package crashlytics.network;

public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
