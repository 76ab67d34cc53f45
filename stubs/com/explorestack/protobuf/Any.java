// Stand-in for the explorestack SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.explorestack.protobuf;

public class Any {
    public ByteString getValue() {
        return null;
    }
}
