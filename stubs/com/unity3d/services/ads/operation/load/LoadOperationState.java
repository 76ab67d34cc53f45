// Stand-in for the Unity Ads SDK's load operation state (not served here): the value its timeout step takes.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
}
