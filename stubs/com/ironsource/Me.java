// Stand-in for an ironSource SDK internal (short name Me) (not served here): only the members the app's code calls.
package com.ironsource;

public class Me {
}
