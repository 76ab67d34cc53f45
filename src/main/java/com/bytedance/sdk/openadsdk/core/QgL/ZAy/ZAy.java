/*
 * Abstract video controller that tracks playback position, surface, mute and fullscreen state,
 * while a subclass supplies the JXf(), ZAy(), pc() and ys() operations. Surface callbacks store
 * the current SurfaceTexture or SurfaceHolder, set TH and hand the surface to HFI_3; they then
 * drain QgL, the queue ZAy(Runnable) fills when the view object is not ready. Seeking takes two
 * calls: the progress-change callback turns a progress value into a millisecond target kept in
 * SEt, and the stop callback sends SEt to HFI_3. Report methods fill a GEA.ZAy from position,
 * duration and play rate, set gp and call the static reporting helper; VN_2, nZD and DZJ_2 make
 * their reports one-shot.
 */
package com.bytedance.sdk.openadsdk.core.QgL.ZAy;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.uH;
import com.bytedance.sdk.openadsdk.core.QgL.ed.ys;
import com.bytedance.sdk.openadsdk.core.QgL.pc.JXf;
import com.bytedance.sdk.openadsdk.core.model.hjQ;
import com.bytedance.sdk.openadsdk.core.par.HFI;
import com.bytedance.sdk.openadsdk.core.uLe;
import com.bytedance.sdk.openadsdk.core.widget.blP;
import com.bytedance.sdk.openadsdk.pc.ZAy.pc;
import com.bytedance.sdk.openadsdk.pc.qQ;
import com.bytedance.sdk.openadsdk.pc.ys.ed.GEA;
import com.bytedance.sdk.openadsdk.uLe.JXf_2;
import com.bytedance.sdk.openadsdk.utils.pOH;
import com.bytedance.sdk.openadsdk.ycf.ZAy_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.surface.TextureSurfaceView;

/**
 * 视频控制器抽象基类。
 * <p>
 * 子类通过 {@link #JXf()}、{@link #pc()}、{@link #ys()}、{@link #ZAy()} 等抽象方法实现具体播放操作；
 * 本类负责 Surface 绑定、全屏切换、进度拖动以及播放事件上报。
 */
public abstract class ZAy implements TimeFormatter, uH.ZAy,
        com.bytedance.sdk.openadsdk.core.QgL.ed.ZAy {

    /** 进度条刻度（百分比）。 */
    protected final int ed_3 = 100;

    // ── handler & logging ──────────────────────────────────────────────
    /** 日志标签，默认值为 "TTAD.VideoController"，构造器中追加实例 hashCode。 */
    protected String ZAy_4 = "TTAD.VideoController";
    /** 主线程 handler，用于 post 画面刷新和监听回调。 */
    protected final uH JXf_3 = new uH(Looper.getMainLooper(), this);
    /** 上下文，为 Activity 时支持切换方向与全屏。 */
    @NonNull
    protected final Context par;

    // ── ad model & views ───────────────────────────────────────────────
    /** 当前广告模型，不可为 null。 */
    @NonNull
    protected final hjQ CjQ;
    /** 视频容器视图，全屏切换时交给视图层处理。 */
    protected final ViewGroup Vgq_2;

    // ── player & surface ──────────────────────────────────────────────
    /** 视频视图层。 */
    protected ys qQ;
    /** 媒体播放器实例。 */
    protected JXf HFI_3;
    /** 渲染 Surface 的 holder（SurfaceHolder 渲染路径下使用）。 */
    protected SurfaceHolder pc_3;
    /** 渲染 Surface 的 SurfaceTexture（SurfaceTexture 渲染路径下使用）。 */
    protected SurfaceTexture ys_3;

    // ── playback params ───────────────────────────────────────────────
    /** 视频播放参数。 */
    protected ed ycf_2;

    // ── callbacks & listeners ─────────────────────────────────────────
    /** 播放状态监听器。 */
    protected TimeFormatter.PlayStatusListener Ztl;
    /** 视频监听器，弱引用避免泄漏；全屏切换时通知。 */
    protected WeakReference<TimeFormatter.VideoListener> uH;
    /** 播放事件监听，首次播放及状态变化时回调。 */
    protected HFI lU;

    // ── task queue ────────────────────────────────────────────────────
    /** Surface 就绪前累积的延迟任务队列，在 {@link #blP()} 中执行。 */
    protected final List<Runnable> QgL = new ArrayList<>();

    // ── state flags ───────────────────────────────────────────────────
    /** Surface 是否可用，由 Surface 回调更新。 */
    protected boolean TH = false;
    /**
     * Mute flag, written by ZAy(boolean) and returned by lw(); while it is true, the visibility
     * callback pauses through ed() first.
     */
    protected boolean GEA = true;
    /**
     * Visibility flag written by ed(boolean) and returned by TH().
     */
    protected boolean bzE = false;

    // ── position state ─────────────────────────────────────────────────
    /** 当前播放进度。 */
    protected long JEb_3 = 0L;
    /** 播放过的最大进度。 */
    protected long cMH = 0L;
    /** 拖动进度条时计算出的目标位置。 */
    private long SEt;
    /** 视频总时长。 */
    protected long ms;

    // ── playback state ────────────────────────────────────────────────
    protected boolean lw;
    /**
     * Cleared when a START_VIDEO command arrives and read through hjQ().
     */
    protected boolean uLe_2 = false;
    /**
     * Retry position set by ZAy(long) and read by uLe(); RMZ() and ed(qQ) include it in their
     * reports.
     */
    protected long RMZ;
    /** 是否处于全屏模式。 */
    protected boolean blP_2 = false;
    /**
     * Starts from the parameter object's par() in ed(JXf) and is overwritten by ZAy(boolean,
     * String); ys(long) passes it to HFI_3 and ycf() returns it.
     */
    protected boolean NJ_2;
    /** 首播事件是否已上报（防止重复上报）。 */
    protected AtomicBoolean VN_2 = new AtomicBoolean(false);
    /** 防止 {@link #Ztl()} 重复上报。 */
    protected AtomicBoolean nZD = new AtomicBoolean(false);
    protected boolean hjQ_2 = true;
    /** 是否已上报过播放事件。 */
    protected boolean gp = false;
    protected boolean YF_2 = false;
    protected boolean zJF;

    // ── internal ──────────────────────────────────────────────────────
    protected Runnable uBq = new Runnable() {
        @Override
        public void run() {
            ZAy.this.VN();
        }
    };
    private long Dvk_2 = 0L;
    /**
     * Written by pc(boolean), returned by zJF() and placed in the first-play report.
     */
    private boolean OB = true;
    /**
     * Play rate that divides JEb() in the report methods; the default of 1 leaves the value
     * unchanged.
     */
    private int pOH_2 = 1;
    /** 30% 进度事件是否已上报。 */
    private final AtomicBoolean DZJ_2 = new AtomicBoolean(false);

    public ZAy(final Context context, @NonNull final hjQ adModel,
               final ViewGroup container) {

        this.CjQ = adModel;
        this.par = context;
        this.Vgq_2 = container;
        // The identity hash is appended to the tag, giving a value such as "TTAD.VideoController"
        // followed by the hash digits, so each controller logs under its own tag.
        ZAy_4 += this.hashCode();
    }

    /** 在 seek 之前重置视图层的状态。 */
    private void Dvk() {

        // With no view object, none of the reset calls run.
        final ys controller = this.qQ;
        if (controller != null) {
            controller.pc(0);
            controller.ZAy(false, false);
            controller.JXf(false);
            controller.ys();
            controller.qQ();
        }
    }

    /** 渲染视图是否走 SurfaceTexture 路径。 */
    private boolean NJ() {

        // True only when the view object's TH() is a TextureSurfaceView; YF() uses this to choose
        // between ys_3 and pc_3.
        return this.qQ != null && this.qQ.TH() instanceof TextureSurfaceView;
    }

    public void ed(final com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.JXf videoModelParams) {

        // The argument is cast to ed, so any other JXf subtype throws ClassCastException here;
        // par() then seeds NJ_2, and the ad model's mwh() is written back as a string.
        this.ycf_2 = (ed) videoModelParams;
        this.NJ_2 = this.ycf_2.par();
        videoModelParams.pc(String.valueOf(this.CjQ.mwh()));
    }

    @Override
    public boolean ZAy(final float volume) {

        if (this.HFI_3 != null) {
            return this.HFI_3.ZAy(volume);
        }

        return false;
    }

    public final void ZAy(final TimeFormatter.VideoListener videoListener) {

        // Held weakly, so a listener with no other references can be collected; the fullscreen
        // toggle checks for a cleared reference before notifying.
        this.uH = new WeakReference<>(videoListener);
    }

    @Override
    public final void ZAy(final TimeFormatter.PlayStatusListener listener) {

        this.Ztl = listener;
    }

    public void ZAy(final TimeFormatter.RenderListener renderListener) {

        // 默认为空实现。
    }

    public void ed(final Runnable task) {

        // Tasks wait here until blP() runs them; duplicates are kept, so a task added twice runs
        // twice.
        this.QgL.add(task);
    }

    public void blP() {

        if (this.QgL.isEmpty()) {
            return;
        }

        // Runs a snapshot, so a task that adds to QgL doesn't disturb the iteration; tasks added
        // during the loop are removed by clear() below without running.
        final List<Runnable> tasks = new ArrayList<>(this.QgL);
        for (final Runnable task : tasks) {
            task.run();
        }

        this.QgL.clear();
    }

    public void ZAy(final Runnable task) {

        // Runs the task now only when the view object's lw() is true and a surface has been
        // reported; otherwise it waits in QgL for a surface callback that calls blP().
        if (this.qQ.lw() && this.TH) {
            task.run();
        } else {
            this.ed(task);
        }
    }

    public void VN() {

        // Goes ahead of messages already in the main queue; HFI_3 is checked when the task runs,
        // not when it is posted.
        this.JXf_3.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                if (ZAy.this.HFI_3 == null) {
                    return;
                }

                ZAy.this.HFI_3.cMH();
            }
        });
    }

    public void YF() {

        // Re-sends the stored surface only when it differs from the one HFI_3 reports, using the
        // texture or the holder path as NJ() selects.
        if (this.HFI_3 != null) {
            if (this.NJ()) {
                if (this.ys_3 != null && this.ys_3 != this.HFI_3.blP()) {
                    this.HFI_3.ZAy(this.ys_3);
                }
            } else if (this.pc_3 != null && this.pc_3 != this.HFI_3.YF()) {
                this.HFI_3.ZAy(this.pc_3);
            }
        }
    }

    @Override
    public final int CjQ() {

        return this.HFI_3 == null ? 0 : this.HFI_3.GEA();
    }

    public final boolean Vgq() {

        // With no HFI_3 this returns true.
        return this.HFI_3 == null || this.HFI_3.ed();
    }

    @Override
    public long HFI() {

        return this.JEb_3;
    }

    public final long uBq() {

        // Stored position JEb_3 plus HFI_3's bzE() value, which counts as 0 when there is no
        // HFI_3.
        return this.HFI() + this.qQ();
    }

    @Override
    public final long JEb() {

        return this.HFI_3 == null ? 0 : this.HFI_3.NJ();
    }

    @Override
    public final long qQ() {

        return this.HFI_3 == null ? 0 : this.HFI_3.bzE();
    }

    @Override
    public final int cMH() {

        // Percentage of the furthest position reached (cMH) over the duration ms, so seeking
        // backward never lowers it.
        return ProgressUtils.percent(this.cMH, this.ms);
    }

    public final boolean uH() {

        return this.HFI_3 != null && this.HFI_3.HFI();
    }

    @Override
    public boolean GEA() {

        return true;
    }

    public void ZAy(final long videoPlayDuration, final long videoTotalDuration) {

        // Fires once per controller and only when the static check passes. Example: 31000 of
        // 100000 ms gives 0.31 > 0.3 and fires, while exactly 30000 does not. Multiplying by 1.0
        // forces floating division: a total of 0 gives Infinity for a positive played time, which
        // passes, and NaN for 0/0, which fails.
        if (!this.DZJ_2.get() &&
            com.bytedance.sdk.openadsdk.HFI.ZAy.ZAy().JXf() &&
            (videoPlayDuration * 1.0 / videoTotalDuration) > 0.3
        ) {
            this.DZJ_2.set(true);
            if (this.CjQ != null) {
                com.bytedance.sdk.openadsdk.HFI.ed.ZAy().ZAy("videoPercent30", this.CjQ);
            }
        }
    }

    public long uLe() {

        return this.RMZ;
    }

    public boolean ycf() {

        return this.NJ_2;
    }

    @Override
    public boolean ZAy(final com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.JXf stats) {

        // Logs only when hjQ.HFI accepts the ad model; the method returns false on every path.
        if (hjQ.HFI(this.CjQ)) {
            JXf_2.ZAy(new com.bytedance.sdk.openadsdk.uLe.pc() {
                @Override
                public com.bytedance.sdk.openadsdk.uLe.ed.ZAy generatorModel() {
                    final com.bytedance.sdk.openadsdk.uLe.ed.ZAy model = new com.bytedance.sdk.openadsdk.uLe.ed.ZAy();
                    // Any throwable while filling the model is swallowed, so a partly filled model
                    // is still returned.
                    try {
                        model.ed("video_player");
                        model.pc(pOH.ZAy(ZAy.this.CjQ));
                        model.ZAy("7.5.0.2");
                    } catch (final Throwable ignored) {
                    }
                    return model;
                }
            });
        }

        return false;
    }

    @Override
    public final boolean bzE() {

        return this.zJF;
    }

    public boolean hjQ() {

        return this.uLe_2;
    }

    @Override
    public boolean TH() {

        return this.bzE;
    }

    public boolean lw() {

        return this.GEA;
    }

    @Override
    public VideoPlayer par() {

        return this.HFI_3;
    }

    public final ys nZD() {

        return this.qQ;
    }

    @Override
    public PlayerController QgL() {

        return this.nZD();
    }

    public int ms() {

        return this.pOH_2;
    }

    public void ys(final boolean backgroundPlay) {

        this.hjQ_2 = backgroundPlay;
    }

    public final void ZAy(final int orientation) {

        if (this.par == null) {
            return;
        }

        // Only the two exact landscape constants count, so sensor or user landscape values take
        // the branch that clears fullscreen.
        final boolean isLandscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        if (this.par instanceof Activity) {
            final Activity activity = (Activity) this.par;
            // A throwable from the orientation request is ignored, so the window flag change below
            // still runs.
            try {
                activity.setRequestedOrientation(orientation);
            } catch (final Throwable ignored) {
            }

            if (!isLandscape) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public final void ed(final boolean visible) {

        this.bzE = visible;
    }

    public final void pc(final boolean enabled) {

        this.OB = enabled;
    }

    public void pc(final long duration) {

        this.ms = duration;
    }

    public void ed(final long currentPosition) {

        this.JEb_3 = currentPosition;
        // cMH only grows: positions 5000 then 3000 leave JEb_3 at 3000 and cMH at 5000.
        this.cMH = Math.max(this.cMH, currentPosition);
    }

    /** 更新当前进度后通知视图层和播放器。 */
    public final void ys(final long currentPosition) {

        // Same bookkeeping as ed(long), after which the view object is refreshed and HFI_3
        // receives true, the new position and NJ_2.
        this.JEb_3 = currentPosition;
        this.cMH = Math.max(this.cMH, currentPosition);
        if (this.qQ != null) {
            this.qQ.ZAy();
        }
        if (this.HFI_3 != null) {
            this.HFI_3.ZAy(true, this.JEb_3, this.NJ_2);
        }
    }

    public void JXf(final long startPosition) {

        this.Dvk_2 = startPosition;
    }

    public void ed(final int playRate) {

        this.pOH_2 = playRate;
    }

    @Override
    public void ZAy(final long retryPosition) {

        this.RMZ = retryPosition;
    }

    public void JXf(final boolean fullscreen) {

        this.blP_2 = fullscreen;
    }

    public boolean zJF() {

        return this.OB;
    }

    public void ZAy(boolean mute) {

        this.GEA = mute;
        if (this.qQ != null) {
            this.qQ.pc(mute);
        }
    }

    public final void lU() {

        // Each report method sets gp to record that a report was sent.
        this.gp = true;
        final GEA.ZAy params = new GEA.ZAy();
        params.ed(this.HFI());
        // Long division by the play rate: 9001 ms at rate 2 gives 4500.
        params.pc(this.JEb() / this.ms());
        params.JXf(this.qQ());

        com.bytedance.sdk.openadsdk.pc.ys.ZAy.ZAy.ed(this.nZD(), params);
    }

    public final void RMZ() {

        // Same fields as lU() plus the retry position; qQ is passed directly, which is the same
        // object nZD() returns.
        this.gp = true;
        final GEA.ZAy params = new GEA.ZAy();
        params.ed(this.HFI());
        params.pc(this.JEb() / this.ms());
        params.JXf(this.qQ());
        params.ZAy(this.uLe());

        com.bytedance.sdk.openadsdk.pc.ys.ZAy.ZAy.ZAy(this.qQ, params);
    }

    public final void gp() {

        this.gp = true;
        com.bytedance.sdk.openadsdk.pc.ys.ZAy.ZAy.ZAy(this.CjQ, this.qQ, this.ycf_2);
    }

    public final void ZAy(final qQ reportStrategy) {

        // compareAndSet lets only the first caller through, even across threads; later calls
        // return before touching gp or the listener.
        if (!this.VN_2.compareAndSet(false, true)) {
            return;
        }

        this.gp = true;
        if (this.lU != null) {
            this.lU.ZAy(this.JEb(), this.ycf());
        }

        final GEA.ZAy params = new GEA.ZAy();
        // Unlike the other reports, this one carries the OB flag and the undivided JEb() value.
        params.ZAy(this.zJF());
        params.pc(this.JEb());
        com.bytedance.sdk.openadsdk.pc.ys.ZAy.ZAy.ZAy(
                uLe.ZAy(),
                this.qQ,
                params,
                reportStrategy);
    }

    public final void ed(final qQ reportStrategy) {

        this.gp = true;
        final GEA.ZAy params = new GEA.ZAy();
        params.ed(this.HFI());
        params.pc(this.JEb() / this.ms());
        params.JXf(this.qQ());
        params.pc(this.CjQ());
        // Adds CjQ() and the retry position to the fields lU() sends.
        params.ZAy(this.uLe());

        com.bytedance.sdk.openadsdk.pc.ys.ZAy.ZAy.ed(
                this.qQ,
                params,
                reportStrategy);
    }

    public final void ZAy(final com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.a_2 event) {

        this.gp = true;
        final GEA.ZAy params = new GEA.ZAy();
        params.JXf(this.qQ());
        params.pc(this.JEb() / this.ms());
        params.ed(this.HFI());
        params.ZAy(event);

        com.bytedance.sdk.openadsdk.pc.ys.ZAy.ZAy.JXf(this.nZD(), params);
    }

    public final void SEt() {

        pc.ZAy(ZAy_2.ZAy(this.CjQ.OQ(), true, this.CjQ), 5, this.CjQ.dsM());
    }

    public final void Ztl() {

        // The hjQ.HFI check runs first, so an ad model it rejects leaves the nZD latch unset; once
        // the latch is set, the log is never sent again.
        if (hjQ.HFI(this.CjQ) && this.nZD.compareAndSet(false, true)) {
            JXf_2.ed(new com.bytedance.sdk.openadsdk.uLe.pc() {
                @Override
                public com.bytedance.sdk.openadsdk.uLe.ed.ZAy generatorModel() {
                    final com.bytedance.sdk.openadsdk.uLe.ed.ZAy model = new com.bytedance.sdk.openadsdk.uLe.ed.ZAy();
                    try {
                        model.ed("video_player");
                        model.pc(pOH.ZAy(ZAy.this.CjQ));
                        model.ZAy("7.5.0.2");
                    } catch (final Throwable ignored) {
                    }
                    return model;
                }
            });
        }
    }

    @Override
    public abstract void JXf();

    @Override
    public abstract void ZAy();

    @Override
    public abstract void pc();

    @Override
    public abstract void ys();

    /**
     * Called with (true, 3) by the back callback when not fullscreen and by JXf(controller, view).
     */
    public abstract void ZAy(boolean refreshUI, int stateFlag);

    // ── TimeFormatter callbacks ────────────────────────────────────────

    @Override
    public final void ZAy(final blP.ZAy command, final String reason) {

        // Commands not listed are ignored; PAUSE_VIDEO goes through ed(), which may also send the
        // pause report.
        switch (command) {
            case RELEASE_VIDEO:
                this.pc();
                break;
            case PAUSE_VIDEO:
                this.ed();
                break;
            case START_VIDEO:
                this.JXf();
                this.uLe_2 = false;
                this.YF_2 = true;
                break;
            default:
                break;
        }
    }

    @Override
    public abstract void ZAy(PlayerController controller, View videoView);

    public void ZAy(final PlayerController controller, final View videoView, final boolean attached) {

        // 默认为空实现。
    }

    @Override
    public final void ed(final PlayerController controller,
                         final View viewContainer) {

        // Enters or leaves fullscreen with landscape false, so entering picks ordinary LANDSCAPE.
        this.ed(controller, viewContainer, false, false);
    }

    @Override
    public final void ys(final PlayerController controller,
                         final View viewContainer) {

        this.ZAy(controller, viewContainer, false);
    }

    @Override
    public final void pc(final PlayerController controller,
                         final View viewContainer) {

        // When fullscreen, exits by clearing blP_2, passing Vgq_2 to the view object and forcing
        // portrait, without notifying the video listener; otherwise the subclass's ZAy(true, 3)
        // runs.
        if (this.blP_2) {
            this.JXf(false);
            if (this.qQ != null) {
                this.qQ.ed(this.Vgq_2);
            }
            this.ZAy(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.ZAy(true, 3);
        }
    }

    @Override
    public final void ZAy(final PlayerController controller,
                          final View viewContainer, final boolean visible,
                          final boolean fromUser) {

        if (this.GEA) {
            this.ed();
        }

        // The view object is updated only when visible, not muted and Vgq() is false, and it
        // receives the negation of uH().
        if (visible &&
                !this.GEA &&
                !this.Vgq()) {
            this.qQ.ed(!this.uH(), false);
            this.qQ.ZAy(fromUser, true, false);
        }

        // Both branches call qQ.HFI(); ys() is added only when HFI_3 exists and its HFI() is true.
        if (this.HFI_3 == null || !this.HFI_3.HFI()) {
            this.qQ.HFI();
        } else {
            this.qQ.HFI();
            this.qQ.ys();
        }
    }

    @Override
    public final void ed(final PlayerController controller, final int manualFlag) {

        if (this.qQ != null) {
            this.qQ.HFI();
        }
    }

    @Override
    public final void ed() {

        // HFI_3.par() is always called first; the report follows only after the first-play report
        // set VN_2 and while lw is false.
        if (this.HFI_3 != null) {
            this.HFI_3.par();
        }

        if (this.lw || !this.VN_2.get()) {
            return;
        }

        this.RMZ();
    }

    @Override
    public final void ZAy(final PlayerController controller, final int progress, final boolean fromUser) {

        if (this.par == null) {
            return;
        }

        // Scales by ed_3 (100): progress 25 with ms 80000 gives 25 * 80000 / 100 = 20000.
        final long targetPosition = (long) (progress * this.ms * 1.0F / this.ed_3);

        // A duration of zero or less forces the target to 0.
        if (this.ms > 0) {
            this.SEt = (int) targetPosition;
        } else {
            this.SEt = 0;
        }

        if (this.qQ != null) {
            this.qQ.ZAy(this.SEt);
        }
    }

    @Override
    public final void ZAy(final PlayerController controller, final int progress) {

        if (this.HFI_3 == null) {
            return;
        }

        // Seeks to the target saved by the last progress change (0 if none yet); the view object's
        // ed(progress) decides whether Dvk() resets it first.
        this.ZAy(this.SEt, this.JXf(progress));
    }

    private void ZAy(final long position, final boolean force) {

        if (this.HFI_3 == null) {
            return;
        }

        // Resets the view object before the seek is sent to HFI_3.
        if (force) {
            this.Dvk();
        }

        this.HFI_3.ZAy(position);
    }

    private boolean JXf(int progress) {

        return this.qQ.ed(progress);
    }

    @Override
    public final void ZAy(final boolean playing, final String reason) {

        // Stored even when HFI_3 is missing, so ycf() reflects the latest request.
        this.NJ_2 = playing;

        if (this.HFI_3 != null) {
            this.HFI_3.ed(playing);
            com.bytedance.sdk.openadsdk.pc.ys.ZAy.ZAy.ZAy(
                    this.qQ, playing, reason);
        }

        if (this.lU != null) {
            // The lU callback runs on the main thread: directly when already there, otherwise
            // posted through JXf_3, which reads lU again when it runs.
            if (ThreadUtils.isMainThread()) {
                this.lU.ZAy(playing);
            } else {
                final boolean finalPlaying = playing;
                this.JXf_3.post(new Runnable() {
                    @Override
                    public void run() {
                        ZAy.this.lU.ZAy(finalPlaying);
                    }
                });
            }
        }
    }

    @Override
    public void ZAy(final PlayerController controller,
                    final SurfaceTexture surfaceTexture) {

        // TH is set before the queue drains, so a deferred task that calls ZAy(Runnable) runs at
        // once if lw() also holds.
        this.TH = true;
        this.ys_3 = surfaceTexture;

        if (this.HFI_3 != null) {
            this.HFI_3.ZAy(surfaceTexture);
            this.HFI_3.ZAy(this.TH);
        }

        this.blP();
    }

    @Override
    public void ZAy(PlayerController playerController, SurfaceHolder surfaceHolder) {

        this.TH = true;
        this.pc_3 = surfaceHolder;

        // Without HFI_3 the holder path returns before draining, so queued tasks stay in QgL until
        // a later surface callback.
        if (this.HFI_3 == null) {
            return;
        }

        this.HFI_3.ZAy(this.pc_3);
        this.blP();
    }

    @Override
    public void ed(final PlayerController controller,
                   final SurfaceTexture surfaceTexture) {

        // On texture loss the queue is still drained, so deferred tasks run while TH is false.
        this.TH = false;

        if (this.HFI_3 != null) {
            this.HFI_3.ZAy(false);
        }

        this.ys_3 = null;
        this.blP();
    }

    @Override
    public void ed(PlayerController playerController, SurfaceHolder surfaceHolder) {

        // The holder-destroyed path clears the holder but leaves QgL untouched.
        this.TH = false;
        this.pc_3 = null;

        if (this.HFI_3 != null) {
            this.HFI_3.ZAy(false);
        }
    }

    @Override
    public final void JXf(final PlayerController controller,
                          final View viewContainer) {

        if (this.qQ != null) {
            // Calls the view object's JEb(), then the subclass's ZAy(true, 3).
            this.qQ.JEb();
        }

        this.ZAy(true, 3);
    }

    // ── Handler callbacks ─────────────────────────────────────────────

    @Override
    public void ZAy(final Message msg) {

        // 默认不处理消息。
    }

    // ── Full-screen toggle ────────────────────────────────────────────

    /**
     * Toggle full-screen mode.
     * Sets the requested orientation, hands the container to the view layer
     * and notifies the video listener. Only applies when the context is an Activity.
     *
     * @param controller player controller
     * @param videoView  video view container
     * @param landscape  when entering full-screen, true selects reverse landscape
     */
    public final void ed(final PlayerController controller,
                         final View videoView, final boolean landscape, final boolean autoPlay) {

        // The flag flips before the Activity check, so with a non-Activity context it toggles
        // while orientation, views and listener stay unchanged.
        this.JXf(!this.blP_2);

        if (this.par == null || !(this.par instanceof Activity)) {
            return;
        }

        if (this.blP_2) {
            // After the flip, true means entering: the landscape argument picks REVERSE_LANDSCAPE,
            // otherwise LANDSCAPE, and ZAy(int) sets FLAG_FULLSCREEN for both.
            this.ZAy(landscape
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (this.qQ != null) {
                this.qQ.ZAy(this.Vgq_2);
                this.qQ.JXf(false);
            }
        } else {
            // Leaving goes to portrait, which makes ZAy(int) clear FLAG_FULLSCREEN.
            this.ZAy(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (this.qQ != null) {
                this.qQ.ed(this.Vgq_2);
                this.qQ.JXf(false);
            }
        }

        // The weak reference is read once; if it is cleared, the notification is skipped.
        final TimeFormatter.VideoListener localListener = this.uH != null ? this.uH.get() : null;
        if (localListener != null) {
            localListener.onFullscreenChanged(this.blP_2);
        }
    }
}
