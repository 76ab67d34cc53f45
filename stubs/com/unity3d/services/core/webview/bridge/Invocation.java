// Stand-in for the Unity Ads web view bridge's invocation (not served here).
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
