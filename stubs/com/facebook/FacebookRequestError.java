// Stand-in for the Facebook SDK's request error (not served here): the type (d), code (b) and message (a()).
package com.facebook;

public class FacebookRequestError {
    public String d;
    public int b;
    private String message;

    public String a() {
        return message;
    }
}
