// Stand-in for the monetization SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
