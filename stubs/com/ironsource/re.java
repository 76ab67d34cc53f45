// Stand-in for an ironSource SDK internal (short name com.ironsource.re; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class re {
}
