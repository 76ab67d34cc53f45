// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
