/*
 * Static helpers that stamp a fixed player name on a playback metrics builder and read the rounded
 * corner at one fixed position from window insets.
 */
package app.background;

import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static void noop() {
    }

    public static RoundedCorner roundedCornerOf(WindowInsets insets) {
        return insets.getRoundedCorner(2);
    }
}
