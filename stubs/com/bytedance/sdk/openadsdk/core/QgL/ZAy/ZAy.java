// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.QgL.ZAy;

public interface ZAy {
    int PAUSE_VIDEO = 0;
    int RELEASE_VIDEO = 0;
    int START_VIDEO = 0;
    default void JXf(long p0) {
        
    }
    static Object ZAy() {
        return null;
    }
    default boolean ZAy(String p0) {
        return false;
    }
    default boolean ZAy(Object p0) {
        return false;
    }
    default boolean ZAy(boolean p0) {
        return false;
    }
    static boolean ZAy(hjQ p0, ys p1, ed p2) {
        return false;
    }
    default boolean ZAy(long p0) {
        return false;
    }
    static Object ZAy(ys p0, boolean p1, String p2) {
        return null;
    }
    default boolean ed(String p0) {
        return false;
    }
    default boolean ed(long p0) {
        return false;
    }
    default void pc(Object p0) {
        
    }
    default void pc(int p0) {
        
    }
    default void pc(long p0) {
        
    }
}
