/*
 * Gathers unrelated callback implementations and small string, arithmetic and logging helpers into
 * one final class. The static helpers keep no state. The instance methods adapt several library
 * interfaces: crash-report encoding to UTF-8 bytes, parsing a three-field JSON record, rebuilding
 * an ExoPlayer MediaItem from a Bundle, and loading an event blocklist once a feature check
 * completes. The only instance state is kind, which only invoke reads, and the blocklist step
 * shares static fields of FeatureBlocklist.
 */
package app.valrovia.listener;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import app.fenvalin.manager.FenvaLinManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.ironsource.mediationsdk.logger.IronLog;
import crashreport.ReportJsonTransform;
import crashreport.model.CrashReport;
import crashreport.model.NativeLibraryInfo;
import crashreport.send.ReportSender;
import features.FeatureBlocklist;
import guard.ReflectionGuard;
import logging.AdLogger;
import transition.SceneTransition;
import transport.PayloadTransformer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Objects;

import org.json.JSONArray;

public final class AdLogUtil implements FenvaLinManager.RewardShowFallbackListener, ReportJsonTransform.ObjectParser,
        PayloadTransformer, SceneTransition.ListenerCall, ListenerSet.Event, FeatureManager.Callback,
        Bundleable.Creator, Id3Decoder.FramePredicate {
    /**
     * Set once per instance: callers pass it directly, and the EventTime constructors fix it at 6
     * or 7.
     */
    public final int kind;

    public AdLogUtil(int kind) {
        this.kind = kind;
    }

    /**
     * Adds base and offset, subtracts shift, then takes the remainder: (10, 5, 3, 7) gives 12 % 7
     * = 5. Java's % keeps the dividend's sign, so (0, 1, 3, 4) gives -2, and a zero modulus throws
     * ArithmeticException.
     */
    public static int wrapOffset(int base, int offset, int shift, int modulus) {
        return (base + offset - shift) % modulus;
    }

    /**
     * Returns the text length plus both numbers, e.g. (2, 4, "abc") gives 9; a null text throws
     * NullPointerException.
     */
    public static int lengthSum(int first, int second, String text) {
        return text.length() + first + second;
    }

    /**
     * Multiplies the offset from origin before dividing, so the fraction is not truncated early:
     * (250, 50, 3, 4) gives 200 * 3 / 4 = 150. Long division truncates toward zero, and a zero
     * denominator throws ArithmeticException.
     */
    public static long scaleDifference(long value, long origin, long numerator, long denominator) {
        return (value - origin) * numerator / denominator;
    }

    public static com.mbridge.msdk.foundation.same.report.l_2 buildReport(String key) {
        return new com.mbridge.msdk.foundation.same.report.l_2.b_2(key).a();
    }

    /**
     * The prefix comes first and the value is appended through String.valueOf, so a null value
     * yields the prefix followed by "null".
     */
    public static String prependToString(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Adds two configs to the same combination in argument order: (type, size) first, then (type1,
     * size1).
     */
    public static void addSurfaceConfigs(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size,
            SurfaceCombination combination, SurfaceConfig.ConfigType type1, SurfaceConfig.ConfigSize size1) {
        combination.addSurfaceConfig(SurfaceConfig.create(type, size));
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size1));
    }

    public static void logVerbose(String prefix, String suffix, IronLog log) {
        log.verbose(new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Appends into the caller's builder, so the caller still holds the added text afterwards, then
     * logs the builder's whole content, not only the new part.
     */
    public static void appendAndLog(String text, StringBuilder builder) {
        builder.append(text);
        AdLogger.log(builder.toString());
    }

    public static void appendAndLog(StringBuilder builder, boolean flag) {
        builder.append(flag);
        AdLogger.log(builder.toString());
    }

    @Override
    public Object apply(Object o) {
        CrashReport report = (CrashReport) o;
        // Throws NullPointerException when ReportSender.transform is unset, before any encoding
        // happens.
        Objects.requireNonNull(ReportSender.transform);
        return ReportJsonTransform.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override // b1.i_2.e_2
    public final void call(SceneTransition.Listener listener, SceneTransition transition) {
        // Forwards the transition itself to the listener, whereas StringDecoder's call invokes
        // onEvent with no argument.
        listener.onEvent(transition);
    }

    @Override
    public final void onRewardUnavailable() {
        // Nothing to do when no reward is available.
    }

    @Override
    public final boolean evaluate(int i10, int i11, int i12, int i13, int i14) {
        // Returns false for all five values, so no frame passes this predicate.
        return false;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        // Unknown keys are skipped with skipValue, and a repeated key keeps its last value.
        reader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    continue;
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    continue;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace even when the result is about to fail, leaving the reader
        // after this object.
        reader.endObject();
        // All three must be present; they go to the constructor as arch, libraryName, buildId.
        if (arch != null && libraryName != null && buildId != null) {
            return new NativeLibraryInfo(arch, libraryName, buildId);
        }
        // Collects each missing name with a leading space, so an object holding only libraryName
        // yields " arch buildId".
        StringBuilder builder = new StringBuilder();
        if (arch == null) {
            builder.append(" arch");
        }
        if (libraryName == null) {
            builder.append(" libraryName");
        }
        if (buildId == null) {
            builder.append(" buildId");
        }
        throw new IllegalStateException(MessageHelper.join("Missing required properties:", builder));
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Keys are base-36 strings of small indexes, so 0 to 4 become "0" to "4"; a missing media
        // id becomes the empty string.
        String mediaId = bundle.getString(Integer.toString(0, 36), "");
        Objects.requireNonNull(mediaId);
        Bundle liveBundle = bundle.getBundle(Integer.toString(1, 36));
        // A missing nested bundle yields LiveConfiguration.UNSET; inside it, each of the five
        // fields falls back to its own default when absent.
        MediaItem.LiveConfiguration live = liveBundle == null ? MediaItem.LiveConfiguration.UNSET
                : new MediaItem.LiveConfiguration(liveBundle.getLong(Integer.toString(0, 36),
                -9223372036854775807L), liveBundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                liveBundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                liveBundle.getFloat(Integer.toString(3, 36), -3.4028235E38F),
                liveBundle.getFloat(Integer.toString(4, 36), -3.4028235E38F));
        // Absent metadata, clipping and request bundles fall back to EMPTY or UNSET, so the
        // builder never receives null for them.
        Bundle metadataBundle = bundle.getBundle(Integer.toString(2, 36));
        MediaMetadata metadata = metadataBundle == null ? MediaMetadata.EMPTY
                : MediaMetadata.CREATOR.fromBundle(metadataBundle);
        Bundle clippingBundle = bundle.getBundle(Integer.toString(3, 36));
        MediaItem.ClippingProperties clipping = clippingBundle == null ? MediaItem.ClippingProperties.UNSET
                : MediaItem.ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
        Bundle requestBundle = bundle.getBundle(Integer.toString(4, 36));
        MediaItem.RequestMetadata request = requestBundle == null ? MediaItem.RequestMetadata.EMPTY
                : MediaItem.RequestMetadata.CREATOR.fromBundle(requestBundle);
        return new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping).setLiveConfiguration(live)
                .setMediaMetadata(metadata).setRequestMetadata(request).build();
    }

    @Override
    public final void onCompleted(boolean z) {
        // Acts only when the check completed with true, the guard does not block FeatureBlocklist,
        // and the blocklist is not yet enabled.
        if (z) {
            FeatureBlocklist current = FeatureBlocklist.instance;
            if (!ReflectionGuard.isBlocked(FeatureBlocklist.class)) {
                try {
                    if (!FeatureBlocklist.enabled) {
                        FeatureBlocklist blocklist = FeatureBlocklist.instance;
                        Objects.requireNonNull(blocklist);
                        if (!ReflectionGuard.isBlocked(blocklist)) {
                            try {
                                // When settings come back null, entries keeps its previous value
                                // and only enabled is recomputed below.
                                com.facebook.internal.FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(com.facebook.FacebookSdk.getApplicationId(), false);
                                if (settings != null) {
                                    JSONArray entries = settings.getBlocklistEvents();
                                    boolean blocked = ReflectionGuard.isBlocked(blocklist);
                                    HashSet set = null;
                                    if (!blocked) {
                                        try {
                                            // A null result and an exception from the conversion
                                            // both become an empty set, so a malformed array does
                                            // not stop the load.
                                            HashSet<String> parsed;
                                            try {
                                                parsed = com.facebook.internal.Utility.convertJSONArrayToHashSet(entries);
                                                if (parsed == null) {
                                                    parsed = new HashSet<>();
                                                }
                                            } catch (Exception e) {
                                                parsed = new HashSet<>();
                                            }
                                            set = parsed;
                                        } catch (Throwable e) {
                                            ReflectionGuard.handleFailure(blocklist, e);
                                        }
                                    }
                                    FeatureBlocklist.entries = set;
                                }
                            } catch (Throwable e) {
                                // Failures while fetching or reading settings go to the guard with
                                // the instance; the outer catch reports the rest against the
                                // class.
                                ReflectionGuard.handleFailure(blocklist, e);
                            }
                        }
                        // enabled becomes true only with at least one entry. An empty list means a
                        // later onCompleted(true) fetches again.
                        FeatureBlocklist.enabled = !FeatureBlocklist.entries.isEmpty();
                    }
                } catch (Throwable e) {
                    ReflectionGuard.handleFailure(FeatureBlocklist.class, e);
                }
            }
        }
    }

    @Override
    public void invoke(Object o) {
        AnalyticsListener callback = (AnalyticsListener) o;
        // Kind 6 and every other kind take the same path; the cast above throws ClassCastException
        // for a non-AnalyticsListener.
        switch (kind) {
            case 6:
                Objects.requireNonNull(callback);
                return;
            default:
                Objects.requireNonNull(callback);
                return;
        }
    }

    /**
     * Neither argument is stored; only kind is set, to 6.
     */
    public AdLogUtil(AnalyticsListener.EventTime eventInfo, int value) {
        this.kind = 6;
    }

    public AdLogUtil(AnalyticsListener.EventTime eventInfo, Exception error) {
        this.kind = 7;
    }
}
