/*
 * One object that can stand in for several unrelated callback interfaces, so an instance with an
 * int kind can serve as a billing listener, bundle creator, feature callback, listener iteration
 * event, bridge invoker, extractor constructor supplier or mapping function. Most interface
 * methods pass straight to one static call or return a fixed result. fromBundle rebuilds a track
 * selection override or a thumb rating, and onCompleted sets a feature flag or schedules a delayed
 * task. The static helpers build strings in fixed orders.
 */
package app.background;

import com.google.android.exoplayer2.source.TrackGroup;

import app.valrovia.listener.DelayedTask;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import camera.CameraTasks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.d_2;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import com.inmobi.media.Ob;
import com.ironsource.sdk.utils.Logger;
import com.mbridge.msdk.foundation.tools.p0_2;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import com.google.android.exoplayer2.extractor.Extractor;
import extractor.ExtractorRegistry;
import androidx.arch.core.util.Function;
import guard.ReflectionGuard;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import tracking.FeatureToggle;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Kind selects behaviour only in fromBundle and onCompleted; the other interface methods ignore it.
 */
public final class MultiPurposeCallback implements PurchasesUpdatedListener, Bundleable.Creator, FeatureManager.Callback, ListenerSet.IterationFinishedEvent, IInvocationCallbackInvoker, ExtractorRegistry.ExtensionLoader.ConstructorSupplier, Function {
    public final int kind;


    public MultiPurposeCallback(int i) {
        this.kind = i;
    }

    /**
     * Appends str, i, str2 and i2 in that order and returns the builder's whole text. For example,
     * an empty sb with (4, "w=", 3, " h=") gives "w=4 h=3".
     */
    public static String joinValues(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static void logInfo(String str, String str2, String str3, String str4) {
        // The fourth argument is the log tag, and the first three are joined in order to form the
        // message.
        Logger.i(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    /**
     * Unlike joinValues, each number comes before its string and nothing is returned: (4, "x", 3,
     * "y") appends "4x3y".
     */
    public static void appendValues(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void appendValuesOrdered(StringBuilder sb, String str, int i, String str2, int i2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
    }

    /**
     * The message of th is added after whatever sb already holds; a null message adds the text
     * "null".
     */
    public static void logError(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        p0_2.a(str, sb.toString());
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is looked up by name at call time. If it is absent, ClassNotFoundException is
        // thrown; if it is not an Extractor, asSubclass throws ClassCastException. A public
        // no-argument constructor is required.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final Object apply(Object obj) {
        TotalCaptureResult result = (TotalCaptureResult) obj;
        int mode = CameraTasks.TorchScreenFlashTask.mode;
        return Boolean.FALSE;
    }

    @Override
    public final void invoke(Object obj, FlagSet flags) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 1:
                // Keys are integers written in base 36, so Integer.toString(0, 36) is "0" and
                // Integer.toString(1, 36) is "1". The nested bundle under "0" holds the track
                // group.
                Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
                // getClass serves as a null check here, throwing NullPointerException when the
                // nested bundle is missing.
                bundle2.getClass();
                ArrayList parcelableArrayList = bundle2.getParcelableArrayList(Integer.toString(0, 36));
                // A missing format list gives an empty track group instead of failing, and a
                // missing id under "1" defaults to the empty string.
                List list = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
                TrackGroup listener = new TrackGroup(bundle2.getString(Integer.toString(1, 36), ""), (Format[]) list.toArray(new Format[0]));
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                // Another null check: the override needs a track index array under "1" of the
                // outer bundle.
                intArray.getClass();
                return new TrackSelectionOverride(listener, Ints.asList(intArray));
            default:
                // Any bundle whose "0" entry is not 3 throws IllegalArgumentException, including a
                // bundle with no such entry, which reads as -1.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                // Unless "1" is true, the no-argument ThumbRating is built and "2" is never read.
                if (!bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new ThumbRating();
                }
                return new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false));
        }
    }

    @Override
    public final void onCompleted(boolean z) {
        // Kind 3 copies z into the feature toggle. Any other kind acts only when z is true, by
        // scheduling a delayed task, and does nothing when z is false.
        int i = this.kind;
        if (i == 3) {
            if (z) {
                FeatureToggle instance = FeatureToggle.INSTANCE;
                // If the guard has disabled the toggle class, the flag stays as it was, whether z
                // is true or false.
                if (!ReflectionGuard.isDisabled(FeatureToggle.class)) {
                    try {
                        FeatureToggle.enabled.set(true);
                        return;
                    } catch (Throwable th) {
                        ReflectionGuard.handleThrowable(FeatureToggle.class, th);
                        return;
                    }
                } else {
                    return;
                }
            } else {
                FeatureToggle instance = FeatureToggle.INSTANCE;
                if (!ReflectionGuard.isDisabled(FeatureToggle.class)) {
                    try {
                        FeatureToggle.enabled.set(false);
                        return;
                    } catch (Throwable th) {
                        ReflectionGuard.handleThrowable(FeatureToggle.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
        } else if (z && !ReflectionGuard.isDisabled(ModelManager.class)) {
            try {
                DelayedTask task = new DelayedTask(2);
                try {
                    // The executor lookup and the submit share the inner try, so an Exception from
                    // either one silently drops the task. An Error still reaches the outer catch
                    // and is reported under ModelManager.
                    d_2.c().execute(task);
                } catch (Exception ignored) {
                    // a failing executor is silently ignored
                }
            } catch (Throwable th2) {
                ReflectionGuard.handleThrowable(ModelManager.class, th2);
            }
        }
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Ob.a(billingResult, list);
    }
}
