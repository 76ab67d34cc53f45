// Stand-in for a Facebook SDK app-events internal (short name o_2) (not served here): only the members the app's code calls.
package com.facebook.appevents;

public class o_2 {
}
