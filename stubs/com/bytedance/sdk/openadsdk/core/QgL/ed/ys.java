// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.QgL.ed;

import com.bytedance.sdk.openadsdk.core.par.HFI;
import android.view.ViewGroup;

public class ys implements app.surface.SurfaceEventListener, com.bytedance.sdk.openadsdk.core.QgL.ZAy.PlayerController {
    public void HFI() {
        
    }
    public void JEb() {
        
    }
    public void JXf(boolean p0) {
        
    }
    public Object TH() {
        return null;
    }
    public boolean ZAy() {
        return false;
    }
    public boolean ZAy(ViewGroup p0) {
        return false;
    }
    public boolean ZAy(boolean p0, boolean p1) {
        return false;
    }
    public boolean ZAy(boolean p0, boolean p1, boolean p2) {
        return false;
    }
    public boolean ZAy(long p0) {
        return false;
    }
    public boolean ed(ViewGroup p0) {
        return false;
    }
    public boolean ed(boolean p0, boolean p1) {
        return false;
    }
    public boolean ed(int p0) {
        return false;
    }
    public boolean lw() {
        return false;
    }
    public void pc(boolean p0) {
        
    }
    public void pc(int p0) {
        
    }
    public void qQ() {
        
    }
    public void ys() {
        
    }

    // The video surface's events (the render views pass them here); with no SDK player there is nothing to do, and a
    // destroyed texture is left to its view to release.
    @Override public void onTextureAvailable(android.graphics.SurfaceTexture texture, int width, int height) { }
    @Override public void onSurfaceCreated(android.view.SurfaceHolder holder) { }
    @Override public void onSurfaceChanged(android.view.SurfaceHolder holder, int format, int width, int height) { }
    @Override public boolean onTextureDestroyed(android.graphics.SurfaceTexture texture) { return true; }
    @Override public void onSurfaceDestroyed(android.view.SurfaceHolder holder) { }
}
