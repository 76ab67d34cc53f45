// Stand-in for the AppLovin SDK class of this name (short name com.applovin.impl.y3_2; not served here): only the member the in-tree code
// calls. o(owner) is a posted SDK step; nothing to do without the SDK.
package com.applovin.impl;

public class y3_2 {
    public static void o(y3_2 owner) {
    }
}
