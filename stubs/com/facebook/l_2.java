// Stand-in for the Facebook class of this name (not served here): only the members the in-tree code calls.
package com.facebook;

public class l_2 {
}
