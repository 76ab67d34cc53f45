// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.util.perf;

import android.content.Context;

public class Judge {
    public static Judge getInstance(Context p0) {
        return null;
    }
    public Object judgeForNoneUIProcess() {
        return null;
    }
}
