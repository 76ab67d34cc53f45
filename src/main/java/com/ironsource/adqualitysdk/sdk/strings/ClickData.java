package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A click record with id, key, path and url getters, each returning null. BasicClickData is built
 * from two strings and TokenClickData from three, and both inherit these getters unchanged.
 */
public class ClickData {
    public CharSequence getClickId() {
        return null;
    }
    public String getKey() {
        return null;
    }
    public String getPath() {
        return null;
    }
    public String getUrl() {
        return null;
    }

    public static class BasicClickData extends ClickData {
        public BasicClickData() {
        }
        public BasicClickData(String p0, String p1) {
        }
    }

    public static class TokenClickData extends ClickData {
        public TokenClickData() {
        }
        public TokenClickData(String p0, String p1, String p2) {
        }
    }
}
