package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;

/**
 * getInstance returns null for any context. send returns null for any Intent, and executePending
 * does nothing with its dispatcher.
 */
public class MessageDispatcher {
    public static void executePending(MessageDispatcher p0) {
        
    }
    public static MessageDispatcher getInstance(Context p0) {
        return null;
    }
    public Object send(Intent p0) {
        return null;
    }
}
