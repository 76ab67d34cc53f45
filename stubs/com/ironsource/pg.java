// Stand-in for com.ironsource.pg (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.ironsource;

public class pg {
    /** The value the SDK step of y2_2 takes. */ public pg() { }
}
