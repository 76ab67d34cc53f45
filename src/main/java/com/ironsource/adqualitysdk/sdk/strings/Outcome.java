package com.ironsource.adqualitysdk.sdk.strings;

public class Outcome {
    public Outcome() {
    }
    public Outcome(String p0) {
    }

    public static class FlaggedOutcome {
        public FlaggedOutcome() {
        }
        public FlaggedOutcome(String p0) {
        }
    }
}
