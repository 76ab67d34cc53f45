// Stand-in for the ironSource class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class e2_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(e2_2 owner, a9_2 value, Y8_2 listener) { }
}
