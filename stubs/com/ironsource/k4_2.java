// Stand-in for an ironSource SDK internal (short name com.ironsource.k4_2; the ironSource SDK is not served here): only
// its listener interface d_2, a(event) hears one of the SDK's events.
package com.ironsource;

public class k4_2 {
    public interface d_2 {
        void a(e7 event);
    }
}
