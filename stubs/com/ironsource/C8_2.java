// Stand-in for the SDK class of this name (short name com.ironsource.C8_2; the ironSource SDK is not served here): a value the SDK's callbacks carry.
package com.ironsource;

public class C8_2 {
}
