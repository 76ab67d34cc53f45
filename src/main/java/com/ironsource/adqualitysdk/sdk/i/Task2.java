/*
 * Five instance methods, among them run and onError, all with empty bodies; a Throwable passed to
 * onError is dropped.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class Task2 {
    public void app() {
        
    }
    public void onError(Throwable p0) {
        
    }
    public void perform() {
        
    }
    public void run() {
        
    }
    public void safeRun() {
        
    }
}
