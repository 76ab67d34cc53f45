// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class Ec {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(Sf first, Wc second, Fc third, yc fourth) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(Sf first, Wc second, Fc third, yc fourth) { }
}
