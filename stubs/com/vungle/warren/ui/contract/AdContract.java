// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.warren.ui.contract;

import java.util.EventListener;

public class AdContract {

    public static class AdvertisementPresenter {

        public static class EventListener {
        }
    }
}
