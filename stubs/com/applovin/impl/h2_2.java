// Stand-in for an AppLovin SDK internal (short name com.applovin.impl.h2_2; the AppLovin SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.applovin.impl;

public class h2_2 {
}
