/*
 * A public lock object and an int position, both static and mutable, shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class TeaCipherState {
    public static Object lock = new Object();
    public static int position;
}
