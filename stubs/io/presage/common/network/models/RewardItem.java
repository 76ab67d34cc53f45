// Stand-in for the presage SDK class of this name (not served): only the members the in-tree SDK code uses.
package io.presage.common.network.models;

public class RewardItem {
}
