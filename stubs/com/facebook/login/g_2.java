// Stand-in for the SDK class of this name (short name com.facebook.login.g_2; the Facebook SDK is not served here): a login handler whose cancel a click calls, only the members the app calls.
package com.facebook.login;

public class g_2 {
    /** Cancels the pending login; nothing is pending without the SDK. */
    public void d() {
    }
}
