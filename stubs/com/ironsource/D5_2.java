// Stand-in for the ironSource/LevelPlay SDK class of this name (short name com.ironsource.D5_2; not served here): only
// the member the in-tree code calls.
package com.ironsource;

public class D5_2 {
    /** The SDK object's id; there is none without the SDK. */
    public Object b() {
        return null;
    }
}
