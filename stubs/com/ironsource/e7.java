// Stand-in for an ironSource SDK internal (short name com.ironsource.e7; the ironSource SDK is not served here): an
// event its listeners hear.
package com.ironsource;

public class e7 {
}
