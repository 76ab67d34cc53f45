// Stand-in for the ironsource SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ironsource.mediationsdk;

public class ImpressionDataListener {
}
