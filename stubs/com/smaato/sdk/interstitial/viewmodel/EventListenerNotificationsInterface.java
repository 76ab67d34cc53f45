// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotificationsInterface {
    public void setEventListener(EventListener p0) {
        
    }
}
