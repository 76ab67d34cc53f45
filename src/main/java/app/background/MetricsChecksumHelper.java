/*
 * Static helpers for the platform media metrics, window insets and package checksum APIs, each
 * passing on to one framework call with fixed arguments.
 */
package app.background;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class MetricsChecksumHelper {
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version string is a literal here, not a value read from the player.
        return builder.setPlayerVersion("2.18.1");
    }

    public static RoundedCorner roundedCornerOf(WindowInsets insets) {
        return insets.getRoundedCorner(3);
    }

    /**
     * The false is includeSplits, so only the base package is covered. The checksum type bits are
     * fixed, while certs and cb pass straight through. An unknown pkg throws
     * NameNotFoundException.
     */
    public static void requestChecksums(PackageManager pm, String pkg, ArrayList certs, PackageManager.OnChecksumsReadyListener cb) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(pkg, false, 8, certs, cb);
    }

    /**
     * Same request as above, for callers that hold a List rather than an ArrayList.
     */
    public static void requestChecksumsList(PackageManager pm, String pkg, List certs, PackageManager.OnChecksumsReadyListener cb) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(pkg, false, 8, certs, cb);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }
}
