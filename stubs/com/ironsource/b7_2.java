// Stand-in for the SDK class of this name (short name com.ironsource.b7_2; the ironSource SDK is not served here): a value the SDK hands to its f7 callbacks; the app only passes it on.
package com.ironsource;

public class b7_2 {
}
