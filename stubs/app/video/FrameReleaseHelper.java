// Stand-in for ExoPlayer's VideoFrameReleaseHelper (short name app.video.FrameReleaseHelper): the served ExoPlayer
// 2.19.1 keeps the display refresh timings private, so the two timings the app sets are held here.
package app.video;

public class FrameReleaseHelper {
    /** The display's vsync period in nanoseconds, or C.TIME_UNSET when unknown. */
    public long refreshPeriodNs;
    /** How far before vsync a frame is released, in nanoseconds, or C.TIME_UNSET when unknown. */
    public long releaseOffsetNs;
}
