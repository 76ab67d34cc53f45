// Stand-in for the Facebook SDK's automatic-matching rule set (app events are not served): the rules and their loader.
package rules;

public final class DecodeState {
    private static final java.util.Set<Object> ENTRIES = new java.util.concurrent.CopyOnWriteArraySet<>();

    public static java.util.Set<Object> entries() {
        return ENTRIES;
    }

    public static final class Loader {
        /** Builds rules from the server's JSON; the rule format lives in the SDK, so none is built here. */
        public static void load(org.json.JSONObject rules) {
        }
    }
}
