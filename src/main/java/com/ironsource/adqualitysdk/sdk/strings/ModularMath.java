package com.ironsource.adqualitysdk.sdk.strings;

public class ModularMath {
    public static int ModularMath;
    public static Object combine(char p0, int p1, char p2, int p3) {
        return null;
    }
    public static Object mulAdd(char p0, int p1, char p2, int p3) {
        return null;
    }
    public static Object mulAddMod(char p0, int p1, char p2, int p3) {
        return null;
    }
    public static Object multiplyMod(char p0, int p1, char p2, int p3) {
        return null;
    }
    public static Object scaleAndOffset(char p0, int p1, char p2, int p3) {
        return null;
    }
}
