// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.quinox.asynctask;

import io.presage.Presage;

public class AsyncTaskExecutor {
    public static Presage getInstance() {
        return null;
    }
}
