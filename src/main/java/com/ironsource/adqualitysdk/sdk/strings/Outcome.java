/*
 * Outcome and its nested static FlaggedOutcome both extend BridgeBase, each forwarding its String
 * constructor argument to BridgeBase.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class Outcome extends BridgeBase {
    public Outcome() {
    }
    public Outcome(String p0) {
        super(p0);
    }

    public static class FlaggedOutcome extends BridgeBase {
        public FlaggedOutcome() {
        }
        public FlaggedOutcome(String p0) {
            super(p0);
        }
    }
}
