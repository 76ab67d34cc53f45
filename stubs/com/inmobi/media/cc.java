// Stand-in for an InMobi SDK internal (short name com.inmobi.media.cc; the InMobi SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.inmobi.media;

public class cc {
}
