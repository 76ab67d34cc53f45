// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.warren.persistence;

public class Repository {
    public <T> FutureResult<T> load(String p0, Class<T> p1) {
        return null;
    }
}
