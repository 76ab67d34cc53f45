// Stand-in for the Unity Ads web view bridge's callback invoker (not served here).
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
