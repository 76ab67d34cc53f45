// Stand-in for the hyprmx SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List urls;

    public static class WebTrafficURL {
    }
}
