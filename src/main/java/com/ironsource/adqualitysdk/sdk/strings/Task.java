/*
 * run calls execute, execute calls perform, and perform calls doWork, so overriding doWork alone
 * makes all three entry points reach it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class Task implements Runnable {
    public void doWork() {
        
    }
    public void execute() {
        perform();
    }
    public void perform() {
        doWork();
    }
    public void run() {
        execute();
    }
}
