// Stand-in for the maio SDK class of this name (not served): only the members the in-tree SDK code uses.
package jp.maio.sdk.android;

public class MaioAdsListenerInterface {
}
