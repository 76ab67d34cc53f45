// Stand-in for an AppLovin SDK internal list adapter (short name y0_2) (not served here): only the members the app's code calls.
package com.applovin.impl;

public abstract class y0_2 extends android.widget.BaseAdapter {
}
