// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.interstitial.viewmodel;

import java.util.EventListener;

public class EventListenerNotificationsInterface {
    public void setEventListener(EventListener p0) {
        
    }
}
