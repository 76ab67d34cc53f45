package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;

public class DeviceInfo {
    public static DeviceInfo fromValue(int p0) {
        return null;
    }
    public WebChromeClient getValue() {
        return null;
    }
}
