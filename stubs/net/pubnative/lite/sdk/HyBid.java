// Stand-in for the pubnative SDK class of this name (not served): only the members the in-tree SDK code uses.
package net.pubnative.lite.sdk;

public class HyBid {
}
