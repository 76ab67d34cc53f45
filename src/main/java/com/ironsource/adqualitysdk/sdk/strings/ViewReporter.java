/*
 * Constructed from a String and a boolean, and report takes a WebView.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

public class ViewReporter {
    public ViewReporter() {
    }
    public ViewReporter(String p0, boolean p1) {
    }
    public void report(WebView p0) {
        
    }
}
