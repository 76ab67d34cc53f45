// Stand-in for the Pangle SDK's receiver of this name (not served here): it ignores what it receives.
package com.bytedance.sdk.openadsdk.oem;

public class IPMiBroadcastReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
