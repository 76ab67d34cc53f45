// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

import java.util.Map;

public class MpaasLogger {
    public Object behavior(String p0, int p1, Map<String,String> p2) {
        return null;
    }
}
