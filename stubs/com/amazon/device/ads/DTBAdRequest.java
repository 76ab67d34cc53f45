// Stand-in for the amazon SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.amazon.device.ads;

public class DTBAdRequest {
}
