/*
 * Static helpers that build a multi-resolution stream info from width, height and a physical
 * camera id, and request checksums of a package's base files with fixed type bits, delivered to
 * the given callback.
 */
package app.background;

import android.content.pm.PackageManager;
import android.hardware.camera2.params.MultiResolutionStreamInfo;

import com.google.android.gms.internal.ads.zzatp;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class StreamInfoFactory {
    public static MultiResolutionStreamInfo createStreamInfo(int width, int height, String id) {
        return new MultiResolutionStreamInfo(width, height, id);
    }

    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList certs, zzatp callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, certs, callback);
    }
}
