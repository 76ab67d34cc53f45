// Stand-in for the Facebook SDK's service exception (not served here): carries the request error.
package com.facebook;

public class FacebookServiceException extends FacebookException {
    private final FacebookRequestError error;

    public FacebookServiceException(FacebookRequestError error, String message) {
        super(message);
        this.error = error;
    }

    public FacebookRequestError a() {
        return error;
    }
}
