/*
 * A Runnable constructed from a CacheStoreValueTask and a String.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ValueTask implements Runnable {
    public ValueTask() {
    }
    public ValueTask(CacheStoreValueTask p0, String p1) {
    }
    public void run() {
        
    }
}
