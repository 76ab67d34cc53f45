// Stand-in for the AppLovin SDK's ad view (not served here): an empty layout.
package com.applovin.adview;

public class AppLovinAdView extends android.widget.RelativeLayout {
    public AppLovinAdView(android.content.Context context) {
        super(context);
    }
}
