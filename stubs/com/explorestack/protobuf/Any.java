// Stand-in for the explorestack SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.explorestack.protobuf;

import android.webkit.WebChromeClient;

public class Any {
    public WebChromeClient getValue() {
        return null;
    }
}
