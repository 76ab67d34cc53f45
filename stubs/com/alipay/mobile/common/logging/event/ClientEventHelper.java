// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.event;

import io.presage.Presage;

public class ClientEventHelper {
    public static Presage getInstance() {
        return null;
    }
}
