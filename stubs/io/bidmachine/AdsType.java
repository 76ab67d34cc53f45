// Stand-in for the bidmachine SDK class of this name (not served): only the members the in-tree SDK code uses.
package io.bidmachine;

public class AdsType {
    public String getName() {
        return null;
    }
}
