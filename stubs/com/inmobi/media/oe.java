// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class oe {
    /** A posted SDK step; nothing to do without the SDK. */ public static void c(String action, java.util.Map values, se owner) { }
}
