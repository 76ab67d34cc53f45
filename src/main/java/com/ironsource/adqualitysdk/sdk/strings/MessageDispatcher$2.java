/*
 * Handler bound to the given Looper. For messages whose what is 1, it runs
 * MessageDispatcher.executePending for its owning dispatcher on that looper's thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageDispatcher$2 extends Handler {
    private MessageDispatcher dispatcher;

    public MessageDispatcher$2(MessageDispatcher dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                MessageDispatcher.executePending(this.dispatcher);
                return;
            default:
                // Any other message code falls through to the default Handler behaviour.
                super.handleMessage(msg);
        }
    }
}
