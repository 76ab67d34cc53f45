// Stand-in for the facebook SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.facebook.ads;

public class AdSettings {
}
