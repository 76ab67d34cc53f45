/*
 * A Runnable that can be constructed with or without a ParseTask argument.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class OffersErrorTask implements Runnable {
    public OffersErrorTask() {
    }
    public OffersErrorTask(ParseTask p0) {
    }
    public void run() {
        
    }
}
