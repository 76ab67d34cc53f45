package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Pairs encrypt and decrypt over strings; the object is built from an int and three strings.
 * decrypt declares the nested checked CipherException, and both methods return null.
 */
public class CipherHelper {
    public CipherHelper() {
    }
    public CipherHelper(int p0, String p1, String p2, String p3) {
    }
    public String decrypt(String p0) throws CipherException {
        return null;
    }
    public String encrypt(String p0) {
        return null;
    }

    public static class CipherException extends Exception {
    }
}
