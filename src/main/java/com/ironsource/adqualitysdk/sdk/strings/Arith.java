package com.ironsource.adqualitysdk.sdk.strings;

public class Arith {

    public static class ModMath {
    }
}
