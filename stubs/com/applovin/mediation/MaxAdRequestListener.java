// Stand-in for the AppLovin class of this name (not served here): only the members the in-tree code calls.
package com.applovin.mediation;

public interface MaxAdRequestListener {
    void onAdRequestStarted(String adUnitId);
}
