// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.adview;

public class g_2 {
}
