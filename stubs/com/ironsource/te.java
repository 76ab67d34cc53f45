// Stand-in for an ironSource SDK internal (short name com.ironsource.te; the ironSource SDK is not served here): only passed on.
package com.ironsource;

public class te {
}
