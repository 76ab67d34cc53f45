// Stand-in for the bykv SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf;

public class JXf {
    public JXf() {
    }
    public JXf(String p0, b_2 p1, b_2 p2, int p3, int p4) {
    }
    public boolean par() {
        return false;
    }
    public void pc(String p0) {
    }
}
