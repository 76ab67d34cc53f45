// Stand-in for the Facebook SDK's login method handler (short name r_2; not served here): its result steps.
package com.facebook.login;

public class r_2 {
    /** Checks the result bundle; nothing to check without the SDK. */
    public void j(LoginClient.b_2 request, android.os.Bundle values) {
    }

    /** Completes the login with the result; nothing to complete without the SDK. */
    public void p(LoginClient.b_2 request, android.os.Bundle values) {
    }

    /** Reports a failed login; nothing to report to without the SDK. */
    public void o(LoginClient.b_2 request, String error, String message, String code) {
    }
}
