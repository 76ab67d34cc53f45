/*
 * Has no members; ee.ﾇ and eg.ﻛ take an instance as their second argument.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class cp {
}
