// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.api.behavor.Behavor;

public class BehavorLogger {
    public Object event(Object p0, Behavor p1) {
        return null;
    }
}
