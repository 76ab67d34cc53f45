// Stand-in for the SDK class of this name (short name com.applovin.impl.y1_2; the AppLovin SDK is not served here): a value the SDK's tasks carry.
package com.applovin.impl;

public class y1_2 {
}
