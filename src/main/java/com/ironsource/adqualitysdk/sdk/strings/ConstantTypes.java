package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Seventeen static String slots, decodedStr20 through decodedStr36, have no initializer. Each
 * stays null until other code assigns it, and any code in the package can overwrite them at any
 * time.
 */
public class ConstantTypes {
    public static String decodedStr20;
    public static String decodedStr21;
    public static String decodedStr22;
    public static String decodedStr23;
    public static String decodedStr24;
    public static String decodedStr25;
    public static String decodedStr26;
    public static String decodedStr27;
    public static String decodedStr28;
    public static String decodedStr29;
    public static String decodedStr30;
    public static String decodedStr31;
    public static String decodedStr32;
    public static String decodedStr33;
    public static String decodedStr34;
    public static String decodedStr35;
    public static String decodedStr36;
}
