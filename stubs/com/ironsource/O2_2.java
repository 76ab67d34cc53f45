// Stand-in for the ironSource SDK internal interface O2_2 (not served here): only the members the app's code calls.
package com.ironsource;

public interface O2_2 {
    M2 a(boolean enabled);
}
