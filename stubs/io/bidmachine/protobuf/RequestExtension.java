// Stand-in for the bidmachine SDK class of this name (not served): only the members the in-tree SDK code uses.
package io.bidmachine.protobuf;

public class RequestExtension {
    public String getSellerId() {
        return null;
    }
}
