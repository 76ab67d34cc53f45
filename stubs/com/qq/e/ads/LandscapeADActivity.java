// Stand-in for the qq SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.qq.e.ads;

public class LandscapeADActivity {
}
