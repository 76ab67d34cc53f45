// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(MRAIDPresenter owner) { }
}
