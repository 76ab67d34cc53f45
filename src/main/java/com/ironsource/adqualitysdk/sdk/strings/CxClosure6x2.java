package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;

/**
 * A Runnable built from a CxClosure6, a Context and an Intent. Its run does nothing with them.
 */
public class CxClosure6x2 implements Runnable {
    public CxClosure6x2() {
    }
    public CxClosure6x2(CxClosure6 p0, Context p1, Intent p2) {
    }
    public void run() {
        
    }
}
