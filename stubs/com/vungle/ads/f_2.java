// Stand-in for an Vungle SDK internal (short name com.vungle.ads.f_2; the Vungle SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.vungle.ads;

public class f_2 {
}
