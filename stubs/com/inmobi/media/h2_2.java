// Stand-in for com.inmobi.media.h2_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.inmobi.media;

public class h2_2 {
    /** The value the SDK step of K6_2 takes. */ public h2_2() { }
}
