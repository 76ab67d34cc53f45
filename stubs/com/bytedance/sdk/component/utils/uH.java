// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class uH extends Handler {
    private final ZAy callback;

    public uH(Looper looper, ZAy callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.ZAy(msg);
    }

    public interface ZAy {
        void ZAy(Message msg);
    }
}
