// Stand-in for the Facebook SDK class of this name (the Facebook SDK is not served here): only its completion callback.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
