package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;

public class ClassHolder {
    public WebChromeClient getValue() {
        return null;
    }
}
