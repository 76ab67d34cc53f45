// Stand-in for a library internal that R8 moved into this package under the short name B_2 (its library is not
// identified and not served here). Only what the worker dispatchers use: the K flag and the callback p that
// UiActionRunnable kind 0 tells (e) about its owner while K is not set, and the posted step i() of DeferredRunnable
// kind 0, which has nothing to do without the library. SwitchRunnable kind 0 uses it as ExoPlayer's progressive media
// period taking its seek map (ProgressiveMediaPeriod is package-private in the served ExoPlayer): x the seek map, q the
// ICY headers (null when none), y the duration, z live, E whether the length is known, A the data type, g the source
// info listener, u prepared.
package app.worker;

public class B_2 {
    public boolean K;
    public Callback p;

    public void i() {
    }

    public com.google.android.exoplayer2.extractor.SeekMap x;
    public Object q;
    public long y;
    public boolean z;
    public boolean E;
    public int A;
    public SourceInfoListener g;
    public boolean u;

    public interface SourceInfoListener {
        void q(long durationUs, boolean isSeekable, boolean isLive);
    }

    public interface Callback {
        void e(B_2 owner);
    }
}
