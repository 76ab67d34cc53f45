package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Task2 built by a RequestSender with a listener and a fetcher. It keeps only the sender, in
 * this$0, and execute does nothing.
 */
public class IyClosure5 extends Task2 {
    public RequestSender this$0;
    public IyClosure5(RequestSender p0, ResponseListener p1, RequestSender.Fetcher p2) {
        super();
        this.this$0 = p0;
    }
    public void execute() {
        
    }
}
