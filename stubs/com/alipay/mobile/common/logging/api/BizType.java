// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

public class BizType {
    public static int MPAAS_CLIENT;
}
