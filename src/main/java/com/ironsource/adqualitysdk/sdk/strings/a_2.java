/*
 * Declares no fields, methods or constructors beyond Java's default.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class a_2 {
}
