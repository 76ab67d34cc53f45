// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class A_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(int value, I1_2 handler) { }
}
