// Stand-in for the moloco SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.moloco.sdk.publisher;

public class Moloco {
    public static Moloco INSTANCE;
}
