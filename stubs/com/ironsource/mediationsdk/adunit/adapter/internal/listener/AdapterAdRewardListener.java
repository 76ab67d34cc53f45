// Stand-in for the ironSource adapter listener of this name (not served here): only the members the in-tree code calls.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

public interface AdapterAdRewardListener {
    void onAdRewarded();
}
