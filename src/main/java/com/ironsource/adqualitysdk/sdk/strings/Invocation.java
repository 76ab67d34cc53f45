package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;

public interface Invocation<T> {
    default Object getField() {
        return null;
    }
    default Object getMember() {
        return null;
    }
    default Object getTarget() {
        return null;
    }
    default WebChromeClient getValue() {
        return null;
    }
}
