// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging;

import android.content.Context;

public class DevicePropertyImpl {
    public DevicePropertyImpl() {
    }
    public DevicePropertyImpl(Context p0) {
    }
}
