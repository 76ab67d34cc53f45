// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.QgL.pc;

import com.bytedance.sdk.openadsdk.pc.ys.ed.GEA;
import com.bytedance.sdk.openadsdk.core.par.HFI;
import android.view.SurfaceHolder;
import android.graphics.SurfaceTexture;

public class JXf implements com.bytedance.sdk.openadsdk.core.QgL.ZAy.VideoPlayer {
    public int GEA() {
        return 0;
    }
    public boolean HFI() {
        return false;
    }
    public long NJ() {
        return 0L;
    }
    public SurfaceHolder YF() {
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
    public boolean ZAy(float p0) {
        return false;
    }
    public boolean ZAy(long p0) {
        return false;
    }
    public SurfaceTexture blP() {
        return null;
    }
    public long bzE() {
        return 0L;
    }
    public void cMH() {
        
    }
    public boolean ed() {
        return false;
    }
    public boolean ed(boolean p0) {
        return false;
    }
    public void par() {
        
    }
    public void pc(String p0) {
        
    }
}
