// Stand-in for the ironSource SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class Ae$a {
    /** A posted SDK step; nothing to do without the SDK. */
    public static void b(le owner, re callback) {
    }
}
