// Stand-in for the AppLovin SDK's ad view event listener (not served here).
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
