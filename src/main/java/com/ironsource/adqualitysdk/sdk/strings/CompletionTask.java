package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Runnable built from a CacheStore.CompletionCallback whose run has an empty body.
 */
public class CompletionTask implements Runnable {
    public CompletionTask() {
    }
    public CompletionTask(CacheStore.CompletionCallback p0) {
    }
    public void run() {
        
    }
}
