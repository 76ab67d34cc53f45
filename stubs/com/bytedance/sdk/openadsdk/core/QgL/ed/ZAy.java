// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.QgL.ed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.QgL.ZAy.PlayerController;
import com.bytedance.sdk.openadsdk.core.QgL.ZAy.TimeFormatter;
import com.bytedance.sdk.openadsdk.core.QgL.ZAy.VideoPlayer;
import com.bytedance.sdk.openadsdk.core.widget.blP;

// The video controller: the view layer and the player call it back through these.
public interface ZAy {
    boolean ZAy(float volume);
    void ZAy(TimeFormatter.PlayStatusListener listener);
    int CjQ();
    long HFI();
    long JEb();
    long qQ();
    int cMH();
    boolean GEA();
    boolean ZAy(com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.JXf stats);
    boolean bzE();
    boolean TH();
    VideoPlayer par();
    PlayerController QgL();
    void ZAy(long retryPosition);
    void JXf();
    void ZAy();
    void pc();
    void ys();
    void ed();
    void ZAy(blP.ZAy command, String reason);
    void ZAy(PlayerController controller, View videoView);
    void ed(PlayerController controller, View view);
    void ys(PlayerController controller, View view);
    void pc(PlayerController controller, View view);
    void JXf(PlayerController controller, View view);
    void ZAy(PlayerController controller, View view, boolean visible, boolean fromUser);
    void ed(PlayerController controller, int manualFlag);
    void ZAy(PlayerController controller, int progress, boolean fromUser);
    void ZAy(PlayerController controller, int progress);
    void ZAy(boolean playing, String reason);
    void ZAy(PlayerController controller, SurfaceTexture texture);
    void ZAy(PlayerController controller, SurfaceHolder holder);
    void ed(PlayerController controller, SurfaceTexture texture);
    void ed(PlayerController controller, SurfaceHolder holder);
}
