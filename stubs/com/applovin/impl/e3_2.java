// Stand-in for the AppLovin SDK list adapter of this name (not served here).
package com.applovin.impl;

public abstract class e3_2 extends android.widget.BaseAdapter {
}
