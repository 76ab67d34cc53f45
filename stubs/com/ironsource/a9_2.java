// Stand-in for the ironSource class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class a9_2 {
}
