// Stand-in for the AppLovin class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.sdk.network;

public class d_2 {
}
