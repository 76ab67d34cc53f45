package com.ironsource.adqualitysdk.sdk.strings;

public class SessionSupport {

    // What a tracked WebView's session reports its state through; WrappedWebViewClient is one.
    public interface Status {
    }
}
