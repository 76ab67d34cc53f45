// Stand-in for the Unity Ads SDK's load timeout decorator (not served here): only the member the in-tree code calls.
package com.unity3d.services.ads.operation.load;

public class LoadModuleDecoratorTimeout {
    /** The load timeout firing for a state (ActionRunnable's default kind); nothing to do without the SDK. */
    public static void a(LoadOperationState state) {
    }
}
