package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Runnable built from a ClearTask and an int whose run does nothing.
 */
public class CountResultTask implements Runnable {
    public CountResultTask() {
    }
    public CountResultTask(ClearTask p0, int p1) {
    }
    public void run() {
        
    }
}
