// Stand-in for the Vungle class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.network;

public class e_2 {
}
