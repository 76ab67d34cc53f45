package com.ironsource.adqualitysdk.sdk.strings;

/**
 * CIPHER_SEED is a mutable static int that reads 0 until it is assigned.
 */
public class Constants {
    public static int CIPHER_SEED;
}
