// Stand-in for a Mintegral SDK internal (short name com.mbridge.msdk.video.bt.component.a_2; the Mintegral SDK is not
// served here): a(target, message) reports an error message of one of its components; with no SDK there is no one to tell.
package com.mbridge.msdk.video.bt.component;

public class a_2 {
    public void a(Object target, String message) {
    }
}
