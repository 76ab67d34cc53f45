// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.impl;

import com.alipay.mobile.common.logging.LogContextImpl;

public class TraceLoggerImpl {
    public TraceLoggerImpl() {
    }
    public TraceLoggerImpl(com.alipay.mobile.common.logging.LogContextImpl p0) {
    }
}
