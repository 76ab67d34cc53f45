package com.ironsource.adqualitysdk.sdk.strings;

public class CompletionTask {
    public CompletionTask() {
    }
    public CompletionTask(CompletionCallback p0) {
    }
}
