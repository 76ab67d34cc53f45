/*
 * Registers the given receiver for the filter's broadcasts on the supplied context, marked as
 * exported; unregistering is left to the caller.
 */
package app.background;

import android.content.Context;
import android.content.IntentFilter;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

public final class ReceiverHelper {
    public static void registerExportedReceiver(Context context, IPMiBroadcastReceiver br, IntentFilter intentFilter) {
        // Other apps may send broadcasts to br.
        context.registerReceiver(br, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
