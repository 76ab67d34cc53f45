// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.util;

import java.util.concurrent.TimeUnit;

public class LoggingAsyncTaskExecutor {
    public static Value execute(Runnable p0) {
        return null;
    }
    public static Object schedule(Runnable p0, int p1, TimeUnit p2) {
        return null;
    }
}
