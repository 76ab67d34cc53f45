// Stand-in for the SDK class of this name (short name com.facebook.FacebookException; the Facebook SDK is not served here): the SDK's runtime exception.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
