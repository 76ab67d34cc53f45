// Stand-in for the SDK class of this name (short name com.facebook.login.LoginClient; the Facebook SDK is not served here): only the request type the app names.
package com.facebook.login;

public class LoginClient {
    /** A login request. */
    public static class b_2 {
    }
}
