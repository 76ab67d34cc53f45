// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging;

import android.content.Context;

public class ProcessInfoImpl {
    public ProcessInfoImpl() {
    }
    public ProcessInfoImpl(Context p0) {
    }
    public void addStartupReasonParams() {
        
    }
    public boolean isLiteProcess() {
        return false;
    }
    public boolean isMainProcess() {
        return false;
    }
    public boolean isPushProcess() {
        return false;
    }
    public void prepareStartupReason() {
        
    }
}
