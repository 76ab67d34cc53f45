// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.QgL.pc;

import com.bytedance.sdk.openadsdk.pc.ys.ed.GEA;
import com.bytedance.sdk.openadsdk.core.par.HFI;
import android.view.SurfaceHolder;
import android.graphics.SurfaceTexture;

public class JXf {
    public Object GEA() {
        return null;
    }
    public boolean HFI() {
        return false;
    }
    public Object NJ() {
        return null;
    }
    public Object YF() {
        return null;
    }
    public boolean ZAy(SurfaceHolder p0) {
        return false;
    }
    public boolean ZAy(SurfaceTexture p0) {
        return false;
    }
    public boolean ZAy(boolean p0) {
        return false;
    }
    public boolean ZAy(boolean p0, long p1, boolean p2) {
        return false;
    }
    public Object ZAy(float p0) {
        return null;
    }
    public boolean ZAy(long p0) {
        return false;
    }
    public Object blP() {
        return null;
    }
    public Object bzE() {
        return null;
    }
    public void cMH() {
        
    }
    public Object ed() {
        return null;
    }
    public boolean ed(boolean p0) {
        return false;
    }
    public void par() {
        
    }
    public void pc(String p0) {
        
    }
}
