// Stand-in for the five_corp SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.five_corp.ad;

public class FiveAdLoadListener {
}
