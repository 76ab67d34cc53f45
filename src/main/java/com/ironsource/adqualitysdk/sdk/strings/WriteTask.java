/*
 * A Runnable that also exposes a public execute method.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class WriteTask implements Runnable {
    public void execute() {
        
    }
    public void run() {
        
    }
}
