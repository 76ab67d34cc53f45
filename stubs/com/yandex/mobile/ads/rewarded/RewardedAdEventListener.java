// Stand-in for the yandex SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.yandex.mobile.ads.rewarded;

public class RewardedAdEventListener {
}
