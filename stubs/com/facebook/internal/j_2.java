// Stand-in for the Facebook SDK internal class the in-tree code names j_2 (app events are not served here): only the
// members the in-tree code calls.
package com.facebook.internal;

public class j_2 {
    /** A posted step of the SDK; with no SDK running there is nothing to do. */
    public static class a_2 {
        public void a() {
        }
    }
}
