// Stand-in for the ironSource SDK class of this name (not served here): only what the in-tree code passes on.
package com.ironsource;

public class Cb {
}
