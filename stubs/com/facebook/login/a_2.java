// Stand-in for the SDK class of this name (short name com.facebook.login.a_2; the Facebook SDK is not served here): a login handler, only the members the app calls.
package com.facebook.login;

public class a_2 {
    /** Reads the login result out of data; nothing is read without the SDK. */
    public void j(LoginClient.b_2 request, android.os.Bundle data) {
    }

    /** Completes request with data, or with error; nothing is completed without the SDK. */
    public void o(LoginClient.b_2 request, android.os.Bundle data, com.facebook.FacebookException error) {
    }
}
