// Stand-in for the ironSource class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class vb$a {
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(com.unity3d.mediation.LevelPlayInitListener listener, l5_2 value, ne owner) { }
}
