// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.warren.persistence;

public class FutureResult<T> {
    public T get() {
        return null;
    }
}
