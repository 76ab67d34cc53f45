package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Task2 built from a ClickTracker, click data, two strings and a ResultCallback. Its execute has
 * an empty body.
 */
public class IwClosure3 extends Task2 {
    public ClickTracker clickTracker;
    public IwClosure3() {
    }
    public IwClosure3(ClickTracker p0, String p1, ClickData p2, String p3, ResultCallback p4) {
    }
    public void execute() {
    }
}
