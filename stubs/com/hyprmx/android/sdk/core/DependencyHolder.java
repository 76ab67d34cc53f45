// Stand-in for the hyprmx SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static DependencyHolder INSTANCE;
    public String getDistributorId() {
        return null;
    }
    public PreloadedVastData getPreloadedData() {
        return null;
    }
}
