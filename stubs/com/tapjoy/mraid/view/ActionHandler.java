// Stand-in for the tapjoy SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
