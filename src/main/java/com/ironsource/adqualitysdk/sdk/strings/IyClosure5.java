package com.ironsource.adqualitysdk.sdk.strings;

public class IyClosure5 {
    public int this$0;
    public IyClosure5() {
    }
    public IyClosure5(RequestSender p0, ResponseListener p1, Fetcher p2) {
    }
}
