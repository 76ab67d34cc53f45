// Stand-in for the Unity Ads class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.ironsourceads;

public class InitRequest {
}
