/*
 * Implements a second batch of library callbacks with no instance state, next to static string
 * helpers. Parsing turns a JSON object into a ThreadReport, a Bundle becomes ExoPlayer request
 * metadata, and a completed feature check switches on ProtectedModeManager. Other callbacks
 * forward directly to library methods, and copyChars uses sneakyThrow to pass checked exceptions
 * through unchanged.
 */
package app.valrovia.listener;

import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import app.fenvalin.manager.FenvaLinManager;
import capture.CapturePipeline;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.appevents.integrity.ProtectedModeManager;
import com.facebook.internal.FeatureManager;
import com.ironsource.D5_2;
import com.vungle.ads.internal.ui.AdActivity;
import crashreport.ReportJsonTransform;
import crashreport.model.ThreadReport;
import com.google.android.exoplayer2.util.ListenerSet;
import function.Mapper;
import guard.ReflectionGuard;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import transition.SceneTransition;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class StringDecoder implements FenvaLinManager.RewardShowFallbackListener, ReportJsonTransform.ObjectParser,
        SceneTransition.ListenerCall, ListenerSet.Event, Mapper, FeatureManager.Callback,
        com.google.android.exoplayer2.Bundleable.Creator, OnApplyWindowInsetsListener, CapturePipeline.ResultListener.Checker {

    /**
     * Joins the five strings in argument order with no separator.
     */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Appends text then value to the caller's builder, which keeps both, and returns the full
     * content: ("=", builder holding "n", 5) gives "n=5".
     */
    public static String appendLong(String text, StringBuilder builder, long value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Order is the reverse of appendLong: value first, then text, so ("!", builder holding "x=",
     * true) gives "x=true!".
     */
    public static String appendBoolean(String text, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished, so the caller can keep appending: (3, "[", "]") holds "[3]".
     */
    public static StringBuilder builderWith(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void addId(D5_2 source, Set set) {
        set.add(source.b());
    }

    public static void logConcat(String prefix, String suffix, com.applovin.impl.sdk.o_2 logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /** Reads the bytes of the string in the given charset as UTF-16 chars into the target array. */
    public static void copyChars(String text, String charsetName, char[] target, int offset, int length) {
        try {
            // ByteBuffer defaults to big-endian, so each pair of bytes becomes one char: "AB"
            // encoded as UTF-16BE gives 00 41 00 42, which yields 'A' and 'B'.
            ByteBuffer.wrap(text.getBytes(charsetName)).asCharBuffer().get(target, offset, length);
        } catch (Throwable thrown) {
            // An unknown charset or a length past the available chars is rethrown as is, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AdActivity.a(view, insets);
    }

    @Override
    public Object apply(Object o) {
        return AppLovinNativeAdImpl.u((com.applovin.impl.v4_2) o);
    }

    @Override // b1.i_2.e_2
    public final void call(SceneTransition.Listener listener, SceneTransition transition) {
        // Calls onEvent without the transition, unlike AdLogUtil's call, which passes it on.
        listener.onEvent();
    }

    @Override
    public final void onRewardUnavailable() {
        // Nothing to do when no reward is available.
    }

    @Override
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.checkResult(totalCaptureResult, false);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        // importance is a primitive where 0 is valid, so bit 1 of setFlags records that the key
        // was seen.
        byte setFlags = 0;
        int importance = 0;
        List frames = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    // Each array element is parsed by a JsonFieldParser of kind 4.
                    frames = ReportJsonTransform.parseArray(reader, new JsonFieldParser(4));
                    if (frames == null) {
                        throw new NullPointerException("Null frames");
                    }
                    continue;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    importance = reader.nextInt();
                    setFlags |= 1;
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Succeeds only when name, importance and frames were all read.
        if (setFlags == 1 && name != null && frames != null) {
            return new ThreadReport(name, importance, frames);
        }
        // Names are listed as name, importance, frames; an object with only "name" yields "
        // importance frames".
        StringBuilder builder = new StringBuilder();
        if (name == null) {
            builder.append(" name");
        }
        if ((setFlags & 1) == 0) {
            builder.append(" importance");
        }
        if (frames == null) {
            builder.append(" frames");
        }
        throw new IllegalStateException(MessageHelper.join("Missing required properties:", builder));
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        com.google.android.exoplayer2.MediaItem.RequestMetadata.Builder builder = new com.google.android.exoplayer2.MediaItem.RequestMetadata.Builder();
        // Keys "0", "1" and "2" hold the URI, search query and extras; an absent key passes null
        // to the builder.
        builder.setMediaUri((Uri) bundle.getParcelable(Integer.toString(0, 36)));
        builder.setSearchQuery(bundle.getString(Integer.toString(1, 36)));
        builder.setExtras(bundle.getBundle(Integer.toString(2, 36)));
        return builder.build();
    }

    @Override
    public void onCompleted(boolean z) {
        if (z) {
            ProtectedModeManager manager = ProtectedModeManager.a;
            // Acts only for a true result and an unblocked class, and any Throwable from these
            // steps goes to the guard with the class.
            if (!ReflectionGuard.isBlocked(ProtectedModeManager.class)) {
                try {
                    // Field b is set before a() runs on instance a.
                    ProtectedModeManager.b = true;
                    ProtectedModeManager.a.a();
                } catch (Throwable e) {
                    ReflectionGuard.handleFailure(ProtectedModeManager.class, e);
                }
            }
        }
    }

    @Override
    public void invoke(Object o) {
        // This only casts and null-checks; a non-AnalyticsListener argument throws
        // ClassCastException.
        Objects.requireNonNull((AnalyticsListener) o);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
