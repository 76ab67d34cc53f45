// Stand-in for the Facebook SDK's GraphRequest under its short name e_2 (the Facebook SDK is not served here): a
// request that is never sent, since there is no SDK to send it.
package com.facebook;

import android.os.Bundle;

public class e_2 {
    /** A request's progress callback. */
    public interface b_2 {
    }

    /** The progress callback that reports to its request's owner. */
    public static class e_3 implements b_2 {
        /** Reports the progress made so far; with no request under way there is none. */
        public void b() {
        }
    }

    public final String path;
    public final Bundle parameters;
    public final HttpMethod method;
    public final GraphRequest.Callback callback;

    public e_2(Object accessToken, String path, Bundle parameters, HttpMethod method, GraphRequest.Callback callback) {
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    /** The Kotlin default-arguments constructor; mask says which arguments were left out. */
    public e_2(Object accessToken, String path, Bundle parameters, HttpMethod method, GraphRequest.Callback callback,
            int mask) {
        this(accessToken, path, parameters, method, callback);
    }

    /** Sends the request and waits: with no SDK nothing is sent, so the response carries no body. */
    public GraphResponse c() {
        return new GraphResponse();
    }

    /** Sends the request in the background: with no SDK nothing is sent. */
    public void d() {
    }

    @Override
    public String toString() {
        return "{Request: path: " + path + ", method: " + method + "}";
    }
}
