// Stand-in for an AppLovin SDK internal (short name com.applovin.impl.v4_2; the AppLovin SDK is not served here):
// the value the SDK's ad functions are applied to.
package com.applovin.impl;

public class v4_2 {
}
