// Stand-in for an AppLovin SDK internal class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so v4_2 is the name the app's code gives it. The app only passes it on.
package com.applovin.impl;

public class v4_2 {
}
