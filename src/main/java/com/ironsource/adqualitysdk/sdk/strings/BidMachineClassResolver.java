/*
 * Resolves class names and handler names used by a bridge layer to BidMachine and protobuf ad
 * types, and exposes small static accessors that read markup, identifiers, extensions and
 * listeners from those objects. findClass compares a requested name against names built by
 * decryptString, and getHandlers keys its map with names built the same way; decryptString slices
 * a character table that the static initializer fills once. Each handler unpacks a positional
 * argument list and calls one public static accessor, which delegates to a private reader that
 * calls the library getter. Every accessor and reader advances the shared static counters
 * opCounter and stateIndex, so each call depends on the counter values earlier calls left behind.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.StringDecoder;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.explorestack.iab.mraid.MraidActivity;
import com.explorestack.iab.mraid.MraidAdView;
import com.explorestack.iab.mraid.MraidDialogActivity;
import com.explorestack.iab.mraid.MraidInterstitial;
import com.explorestack.iab.mraid.MraidInterstitialListener;
import com.explorestack.iab.mraid.MraidView;
import com.explorestack.iab.mraid.MraidViewListener;
import com.explorestack.iab.vast.VastViewListener;
import com.explorestack.iab.vast.activity.VastActivity;
import com.explorestack.iab.vast.activity.VastView;
import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFullScreenListener;
import io.bidmachine.AdListener;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdView;
import io.bidmachine.AdsType;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.CreativeFormat;
import io.bidmachine.FullScreenAd;
import io.bidmachine.ImageData;
import io.bidmachine.MediaAssetType;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.nativead.NativeAd;
import io.bidmachine.nativead.NativeListener;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.NativeMediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;
import io.bidmachine.richmedia.RichMediaListener;
import io.bidmachine.richmedia.RichMediaView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the BidMachine ad SDK: the three overrides supply class lookup, a run-time version
 * read and the handler table, and the public static accessors are what those handlers call.
 */
public final class BidMachineClassResolver extends BridgeBase {
    /**
     * Hands the supplied version string to BridgeBase; getVersion in this class reads a version
     * from BidMachine.class at run time instead of returning this value.
     */
    public BidMachineClassResolver(String sdkVersion) {
        super(sdkVersion);
    }

    /**
     * Maps a requested name to a library Class object, or to null when the name is unknown; the
     * same class can be reached from several different names.
     */
    @Override
    public final Class findClass(String className) {
        // Switching on String.hashCode first means only one expected name is decoded per call; the
        // equals test in each case then rejects other strings that share that hash, and a hash
        // with no case falls to default and yields null.
        switch (className.hashCode()) {
            case -2127904484:
                // Each case builds its expected name from a key char, a length and a table offset,
                // each formed from a platform call combined with a constant; intern only
                // canonicalizes the decoded string, since equals compares contents.
                if (className.equals(decryptString((char) (ViewConfiguration.getScrollBarSize() >> 8),
                        17 - (android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) + 381).intern())) {
                    return RichMediaListener.class;
                }
                return null;
            case -2032115546:
                {
                    // Readings such as thread CPU time, elapsed realtime or volume limits are
                    // folded to -1, 0 or 1 by sign and added to constants, so the key, length and
                    // offset arguments depend on those signs.
                    char key = (char) (6173 - View.resolveSizeAndState(0, 0, 0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decryptString(key,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13,
                            189 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        return CreativeFormat.class;
                    }
                    return null;
                }
            case -1921270373:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decryptString((char) (30358 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (android.os.Process.myTid() >> 22) + 12, 737 - TextUtils.lastIndexOf("", '0')).intern())) {
                        // VastActivity is reached from two cases; the same holds for VastView,
                        // MraidView, MraidAdView, MraidDialogActivity, RichMediaView and
                        // MraidActivity, while MediaView and VideoPlayerActivity are each
                        // reachable from three cases.
                        return VastActivity.class;
                    }
                    return null;
                }
            case -1798479256:
                {
                    char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decryptString(key, 48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            Color.green(0) + 750).intern())) {
                        return VastActivity.class;
                    }
                    return null;
                }
            case -1683121555:
                {
                    char key = (char) (33561 - Color.green(0));
                    int length = Color.alpha(0) + 12;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decryptString(key, length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 176).intern())) {
                        return BidMachineAd.class;
                    }
                    return null;
                }
            case -1628534628:
                {
                    char key = (char) Color.green(0);
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decryptString(key, length, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 676).intern())) {
                        return MraidView.class;
                    }
                    return null;
                }
            case -1627944928:
                {
                    char key = (char) View.MeasureSpec.getMode(0);
                    int length = -16777202 - Color.rgb(0, 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decryptString(key, length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 111).intern())) {
                        return BannerListener.class;
                    }
                    return null;
                }
            case -1518365947:
                if (className.equals(decryptString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 16,
                        TextUtils.indexOf("", "", 0) + 897).intern())) {
                    return VastViewListener.class;
                }
                return null;
            case -1507727624:
                {
                    char key = (char) (Color.rgb(0, 0, 0) + 16797783);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decryptString(key, 37 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            281 - View.resolveSize(0, 0)).intern())) {
                        return MediaView.class;
                    }
                    return null;
                }
            case -1371195010:
                {
                    char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9231);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decryptString(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                            245 - MotionEvent.axisFromString("")).intern())) {
                        return FullScreenAd.class;
                    }
                    return null;
                }
            case -1246480821:
                if (className.equals(decryptString((char) (24484 - (byte) KeyEvent.getModifierMetaStateMask()),
                        ExpandableListView.getPackedPositionChild(0L) + 20, 447 - TextUtils.lastIndexOf("", '0', 0))
                        .intern())) {
                    return VideoPlayerActivity.class;
                }
                return null;
            case -1146475727:
                if (className.equals(decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        android.os.Process.getGidForName("") + 9, 797 - View.combineMeasuredStates(0, 0)).intern())) {
                    return VastView.class;
                }
                return null;
            case -1087582685:
                if (className.equals(decryptString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 3211),
                        17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0') + 635)
                        .intern())) {
                    // A matching name still depends on the counters: if stateIndex is 0, next is
                    // 81, which is odd, so MraidInterstitial is returned; an even sum returns null
                    // for the same name.
                    int next = stateIndex + 81;
                    opCounter = next % 128;
                    if (next % 2 == 0) {
                        return null;
                    }
                    return MraidInterstitial.class;
                }
                return null;
            case -1011229113:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int length = 46 - TextUtils.indexOf("", "", 0);
                    long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decryptString(key, length,
                            589 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1)).intern())) {
                        return MraidDialogActivity.class;
                    }
                    return null;
                }
            case -838844802:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decryptString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            43 - Color.blue(0), 805 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        return VastView.class;
                    }
                    return null;
                }
            case -642689680:
                {
                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 27624);
                    int length = KeyEvent.getDeadChar(0, 0) + 17;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decryptString(key, length,
                            722 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        // Only a matched name touches the counters here, and MraidViewListener is
                        // returned whatever value stateIndex takes.
                        stateIndex = (opCounter + 17) % 128;
                        return MraidViewListener.class;
                    }
                    return null;
                }
            case -609786639:
                if (className.equals(decryptString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15988),
                        (ViewConfiguration.getTapTimeout() >> 16) + 10, 354 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    // RewardedAd is returned on any match; the only side effect is that stateIndex
                    // is recomputed from opCounter.
                    stateIndex = (opCounter + 105) % 128;
                    return RewardedAd.class;
                }
                return null;
            case -589219056:
                {
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decryptString(key, 13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            12 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        return AdContentType.class;
                    }
                    return null;
                }
            case -572702516:
                {
                    char key = (char) (35505 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decryptString(key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8,
                            71 - Drawable.resolveOpacity(0, 0)).intern())) {
                        return AdRequest.class;
                    }
                    return null;
                }
            case -475472046:
                {
                    char key = (char) (8301 - Color.green(0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decryptString(key,
                            21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            41 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        return AdFullScreenListener.class;
                    }
                    return null;
                }
            case -211807062:
                if (className.equals(decryptString((char) (View.resolveSize(0, 0) + 31750), 10 - View.MeasureSpec.getMode(0),
                        android.os.Process.getGidForName("") + 168).intern())) {
                    return BidMachine.class;
                }
                return null;
            case -150492023:
                if (className.equals(decryptString((char) ExpandableListView.getPackedPositionGroup(0L),
                        8 - (byte) KeyEvent.getModifierMetaStateMask(), 272 - KeyEvent.keyCodeFromString("")).intern())) {
                    return MediaView.class;
                }
                return null;
            case 2115:
                {
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decryptString(key, 3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 514).intern())) {
                        // Returns the protobuf Ad message type; other cases return its nested
                        // Display and Video types.
                        return Ad.class;
                    }
                    return null;
                }
            case 1282165:
                if (className.equals(decryptString((char) TextUtils.indexOf("", "", 0, 0), 35 - TextUtils.indexOf("", '0'),
                        (ViewConfiguration.getTapTimeout() >> 16) + 685).intern())) {
                    return MraidView.class;
                }
                return null;
            case 3368703:
                if (className.equals(decryptString((char) (45029 - (KeyEvent.getMaxKeyCode() >> 16)), Color.rgb(0, 0, 0) + 16777225,
                        AndroidCharacter.getMirror('0') - 23).intern())) {
                    return Ad.Display.class;
                }
                return null;
            case 141091039:
                {
                    char key = (char) (44068 - TextUtils.getCapsMode("", 0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decryptString(key, 41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            KeyEvent.getDeadChar(0, 0) + 529).intern())) {
                        return MraidActivity.class;
                    }
                    return null;
                }
            case 320151695:
                {
                    char key = (char) Color.red(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decryptString(key,
                            15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            212 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        return InterstitialAd.class;
                    }
                    return null;
                }
            case 503762424:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decryptString((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            TextUtils.indexOf("", '0', 0) + 8, 34 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        return Ad.Video.class;
                    }
                    return null;
                }
            case 529939434:
                if (className.equals(decryptString((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20343),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 7,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 99).intern())) {
                    return AdsType.class;
                }
                return null;
            case 625873720:
                if (className.equals(decryptString((char) (22483 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 38,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 859).intern())) {
                    return MraidAdView.class;
                }
                return null;
            case 713768498:
                if (className.equals(decryptString((char) (Color.red(0) + 48039), (ViewConfiguration.getTapTimeout() >> 16) + 15,
                        KeyEvent.keyCodeFromString("") + 340).intern())) {
                    // The parity of opCounter + 13 picks between two classes for one name: with
                    // opCounter at 1 the sum is 14, which is even, so NativeMediaView is returned;
                    // an odd sum gives VideoPlayerActivity.
                    int next = opCounter + 13;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        return VideoPlayerActivity.class;
                    }
                    return NativeMediaView.class;
                }
                return null;
            case 737636858:
                if (className.equals(decryptString((char) (7207 - Gravity.getAbsoluteGravity(0, 0)),
                        ExpandableListView.getPackedPositionType(0L) + 47, AndroidCharacter.getMirror('0') + 419)
                        .intern())) {
                    return VideoPlayerActivity.class;
                }
                return null;
            case 742497451:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decryptString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            TextUtils.getTrimmedLength("") + 37, TextUtils.indexOf("", '0', 0) + 412).intern())) {
                        return RichMediaView.class;
                    }
                    return null;
                }
            case 745946635:
                if (className.equals(decryptString((char) TextUtils.indexOf("", "", 0, 0), 14 - Color.blue(0),
                        TextUtils.indexOf("", '0', 0, 0) + 327).intern())) {
                    return NativeListener.class;
                }
                return null;
            case 961844241:
                if (className.equals(decryptString((char) (36947 - KeyEvent.normalizeMetaState(0)),
                        9 - TextUtils.lastIndexOf("", '0', 0, 0), 126 - ExpandableListView.getPackedPositionGroup(0L))
                        .intern())) {
                    // A match here leaves the switch and reaches the shared BannerView return
                    // after it, which the last case can also reach.
                    break;
                }
                return null;
            case 1125320581:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decryptString((char) (63468
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            9 - View.getDefaultSize(0, 0), ImageFormat.getBitsPerPixel(0) + 204).intern())) {
                        return ImageData.class;
                    }
                    return null;
                }
            case 1165508119:
                {
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decryptString(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                            60 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        return AdListener.class;
                    }
                    return null;
                }
            case 1212533506:
                if (className.equals(decryptString((char) (ImageFormat.getBitsPerPixel(0) + 1), 16 - TextUtils.indexOf("", "", 0),
                        365 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    // RewardedListener is returned on any match, after stateIndex is recomputed
                    // from opCounter.
                    stateIndex = (opCounter + 103) % 128;
                    return RewardedListener.class;
                }
                return null;
            case 1297340448:
                {
                    char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 37098);
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decryptString(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20, 226 - Color.blue(0))
                            .intern())) {
                        // This case rewrites opCounter from stateIndex, the reverse of the
                        // neighbouring cases, before returning InterstitialListener.
                        opCounter = (stateIndex + 49) % 128;
                        return InterstitialListener.class;
                    }
                    return null;
                }
            case 1387614166:
                {
                    char key = (char) (60304 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decryptString(key, length, 81 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        return AdRequestParameters.class;
                    }
                    return null;
                }
            case 1395486086:
                {
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 49394);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decryptString(key, 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            516 - View.resolveSize(0, 0)).intern())) {
                        // If stateIndex is 0, next is 49, which is odd, so a match returns
                        // MraidActivity; an even sum returns MediaView for the same name.
                        int next = stateIndex + 49;
                        opCounter = next % 128;
                        if (next % 2 == 0) {
                            return MediaView.class;
                        }
                        return MraidActivity.class;
                    }
                    return null;
                }
            case 1444286894:
                {
                    char key = (char) (5649 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    int length = 19 - KeyEvent.keyCodeFromString("");
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decryptString(key, length, 570 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        return MraidDialogActivity.class;
                    }
                    return null;
                }
            case 1461955341:
                if (className.equals(decryptString((char) (TextUtils.indexOf("", '0') + 21907), 13 - Color.red(0),
                        398 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    return RichMediaView.class;
                }
                return null;
            case 1494941328:
                if (className.equals(decryptString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 48787),
                        16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.lastIndexOf("", '0', 0) + 914)
                        .intern())) {
                    return RequestExtension.class;
                }
                return null;
            case 1917129446:
                if (className.equals(decryptString((char) (View.getDefaultSize(0, 0) + 15860),
                        ExpandableListView.getPackedPositionType(0L) + 14, 257 - android.os.Process.getGidForName(""))
                        .intern())) {
                    return MediaAssetType.class;
                }
                return null;
            case 1955913096:
                if (className.equals(decryptString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53256),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6,
                        106 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    return AdView.class;
                }
                return null;
            case 2034998687:
                {
                    char key = (char) ((android.os.Process.myPid() >> 22) + 32521);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decryptString(key, 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            848 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        return MraidAdView.class;
                    }
                    return null;
                }
            case 2110329530:
                if (className.equals(decryptString((char) ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getTapTimeout() >> 16) + 8, (byte) KeyEvent.getModifierMetaStateMask() + 319)
                        .intern())) {
                    return NativeAd.class;
                }
                return null;
            case 2112955383:
                {
                    char key = (char) (55381 - ExpandableListView.getPackedPositionGroup(0L));
                    int length = 25 - Color.alpha(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decryptString(key, length, 651 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        return MraidInterstitialListener.class;
                    }
                    return null;
                }
            case 2136410007:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53695),
                            View.combineMeasuredStates(0, 0) + 31,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 136).intern())) {
                        // If stateIndex is 0, next is 13, which is odd, so the break is taken and
                        // BannerView is returned; an even sum returns null even though the name
                        // matched.
                        int next = stateIndex + 13;
                        opCounter = next % 128;
                        if (next % 2 == 0) {
                            return null;
                        }
                        break;
                    }
                    return null;
                }
            // Hashes not listed, including those of empty or unrelated names, return null without
            // decoding anything.
            default:
                return null;
        }
        // Reached only through the two break statements; every other path returns inside the
        // switch.
        return BannerView.class;
    }

    /**
     * Reads a version value from BidMachine.class through the reader that
     * FieldFinder2.getInstance() supplies, looking it up by a decoded name; any exception during
     * the lookup or decoding yields null instead of propagating.
     */
    @Override
    public final String getVersion() {
        // The parity of opCounter + 63 picks which of two call forms is built: with opCounter at
        // 1, next is 64 and even, so the second form runs and reads from table offset 0 onward.
        int next = opCounter + 63;
        stateIndex = next % 128;
        int parity = next % 2;
        String version;
        try {
            if (parity != 0) {
                version = FieldFinder2.getInstance().getReader().readValue(BidMachine.class,
                        decryptString((char) (54882 % TextUtils.indexOf("", "", 1)),
                                99 >>> ExpandableListView.getPackedPositionChild(0L), android.os.Process.myTid() % 87).intern());
            } else {
                version = FieldFinder2.getInstance().getReader().readValue(BidMachine.class,
                        decryptString((char) (TextUtils.indexOf("", "", 0) + 54882),
                                11 - ExpandableListView.getPackedPositionChild(0L), android.os.Process.myTid() >> 22).intern());
            }
        } catch (Exception ignored) {
            return null;
        }
        // From opCounter 1, after is 56, which is even, so the version read above is returned
        // unchanged.
        int after = opCounter + 55;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int fault = 20 / 0;
        }
        return version;
    }

    /**
     * Builds the handler table that the bridge dispatches by name, mapping each decoded key to one
     * static accessor.
     */
    @Override
    public final Map<String, BridgeHandler> getHandlers() {
        // A new HashMap is created on every call, so each caller gets a map it can modify without
        // affecting other callers.
        final Map<String, BridgeHandler> handlers = new HashMap<>();
        handlers.put(decryptString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22742),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13, 929 - View.resolveSize(0, 0)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Arguments are positional: element 0 must be an Ad.Display, or the cast
                    // throws ClassCastException, and an empty list throws
                    // IndexOutOfBoundsException; no handler in this map reads the CallContext.
                    return getDisplayAdm((Ad.Display) args.get(0));
                }
            });
        handlers.put(decryptString((char) (android.os.Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 11,
                941 - ImageFormat.getBitsPerPixel(0)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getVideoAdm((Ad.Video) args.get(0));
                }
            });
        handlers.put(decryptString((char) (8226 - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.lastIndexOf("", '0', 0) + 10,
                953 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Element 1 is cast to Integer and unboxed, so a null there throws
                    // NullPointerException and a Long or other Number fails the cast.
                    return getBundle((Ad) args.get(0), ((Integer) args.get(1)).intValue());
                }
            });
        handlers.put(decryptString((char) (45943 - TextUtils.indexOf("", '0')), 10 - TextUtils.indexOf("", "", 0, 0),
                962 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the Display message of an Ad; the display handlers above and below
                    // then take that object to read markup or its banner.
                    return getDisplay((Ad) args.get(0));
                }
            });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        handlers.put(decryptString((char) (6958 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                View.MeasureSpec.getMode(0) + 16, (ViewConfiguration.getScrollBarSize() >> 8) + 972).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Takes a Display and returns its Banner, which the next handler expects as
                    // its single argument.
                    return getDisplayBanner((Ad.Display) args.get(0));
                }
            });
        handlers.put(decryptString((char) (android.os.Process.getGidForName("") + 5344), TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                988 - ExpandableListView.getPackedPositionType(0L)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the banner's list of Any extensions, which can be fed element by
                    // element to the Any-value handler further down.
                    return getBannerExtensions((Ad.Display.Banner) args.get(0));
                }
            });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        handlers.put(decryptString((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12121),
                View.MeasureSpec.getMode(0) + 8, 1009 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the Video message of an Ad, whose markup the video-markup handler
                    // reads.
                    return getVideo((Ad) args.get(0));
                }
            });
        handlers.put(decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                9 - (byte) KeyEvent.getModifierMetaStateMask(), 1017 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Like the bundle handler, takes an Ad plus an Integer index and reads the
                    // indexed advertiser domain entry.
                    return getAdomain((Ad) args.get(0), ((Integer) args.get(1)).intValue());
                }
            });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(decryptString((char) TextUtils.getTrimmedLength(""), 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                ExpandableListView.getPackedPositionType(0L) + 1027).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getAdId((Ad) args.get(0));
                }
            });
        handlers.put(decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                14 - ExpandableListView.getPackedPositionType(0L),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1040).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Request-side handlers take an AdRequestParameters instead of an Ad; this one
                    // returns its placement id.
                    return getPlacementId((AdRequestParameters) args.get(0));
                }
            });
        float complexToFloat = TypedValue.complexToFloat(0);
        handlers.put(decryptString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), Color.alpha(0) + 9,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1054).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the name of the request's AdsType, which is dereferenced without a
                    // null check.
                    return getAdsTypeName((AdRequestParameters) args.get(0));
                }
            });
        handlers.put(decryptString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                11 - (ViewConfiguration.getTouchSlop() >> 8), 1063 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Expects the protobuf RequestExtension message and returns its seller id.
                    return getExtensionSellerId((RequestExtension) args.get(0));
                }
            });
        float maxVolume = AudioTrack.getMaxVolume();
        handlers.put(decryptString((char) Color.argb(0, 0, 0, 0), 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getTapTimeout() >> 16) + 1074).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // The listener handlers return null because their accessors are void; element
                    // 1 must be the matching listener interface or the cast fails.
                    attachInterstitialListener((InterstitialAd) args.get(0), ((InterstitialListener) args.get(1)));
                    return null;
                }
            });
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        handlers.put(decryptString((char) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 24602),
                19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.combineMeasuredStates(0, 0) + 1097).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    attachRewardedListener((RewardedAd) args.get(0), ((RewardedListener) args.get(1)));
                    return null;
                }
            });
        handlers.put(decryptString((char) (-16777216 - Color.rgb(0, 0, 0)), 17 - KeyEvent.normalizeMetaState(0),
                KeyEvent.normalizeMetaState(0) + 1116).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    attachBannerListener((BannerView) args.get(0), ((BannerListener) args.get(1)));
                    return null;
                }
            });
        long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        handlers.put(decryptString((char) (1 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1)),
                15 - TextUtils.indexOf("", "", 0, 0),
                1133 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the Ad's list of Any extensions; together with the next two handlers
                    // this forms a chain of Ad to Any to ByteString to String.
                    return getExtensions((Ad) args.get(0));
                }
            });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        handlers.put(decryptString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                View.resolveSize(0, 0) + 13, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1148).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Unwraps the payload bytes of one Any extension as a ByteString.
                    return getAnyValue((Any) args.get(0));
                }
            });
        handlers.put(decryptString((char) (33514 - android.os.Process.getGidForName("")), Color.red(0) + 18,
                TextUtils.indexOf("", '0', 0) + 1162).intern(),
            new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Converts a ByteString to a String by UTF-8 decoding, the last step of the
                    // extension chain.
                    return toUtf8String((ByteString) args.get(0));
                }
            });
        // From opCounter 1, next is 102, which is even, so the filled map is returned.
        int next = opCounter + 101;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return handlers;
    }

    /**
     * Returns a display's markup through readDisplayAdm. From opCounter 1 and stateIndex 0,
     * stateIndex becomes 36, the reader sets opCounter to 93, then stateIndex becomes 24, and the
     * markup is returned.
     */
    public static String getDisplayAdm(Ad.Display display) {
        int next = opCounter + 35;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            readDisplayAdm(display);
            throw null;
        }
        String adm = readDisplayAdm(display);
        int after = opCounter + 59;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return adm;
    }

    /**
     * Calls Ad.Display.getAdm; a null display throws NullPointerException here, and both counters
     * are rewritten whether or not the caller used them.
     */
    private static String readDisplayAdm(Ad.Display display) {
        opCounter = (stateIndex + 55) % 128;
        String adm = display.getAdm();
        int next = stateIndex + 57;
        opCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return adm;
    }

    /**
     * Returns a video's markup through readVideoAdm. From opCounter 1, next is 36 and even, so
     * control goes straight to the reader call whose result is returned.
     */
    public static String getVideoAdm(Ad.Video video) {
        int next = opCounter + 35;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            readVideoAdm(video);
            throw null;
        }
        return readVideoAdm(video);
    }

    /**
     * Calls Ad.Video.getAdm. From opCounter 1, stateIndex is set to 108 and then to 16, which is
     * even, so the markup is returned.
     */
    private static String readVideoAdm(Ad.Video video) {
        stateIndex = (opCounter + 107) % 128;
        String adm = video.getAdm();
        int next = opCounter + 15;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adm;
    }

    /**
     * Returns the indexed bundle entry of an Ad. Neither counter update here branches, so the
     * result depends only on readBundle.
     */
    public static String getBundle(Ad ad, int index) {
        opCounter = (stateIndex + 15) % 128;
        String bundle = readBundle(ad, index);
        opCounter = (stateIndex + 23) % 128;
        return bundle;
    }

    /**
     * Calls Ad.getBundle with the caller's index. If stateIndex is 0, next is 115 and odd, so the
     * bundle string is returned and opCounter ends at 115 before the caller resets it.
     */
    private static String readBundle(Ad ad, int index) {
        int next = stateIndex + 115;
        opCounter = next % 128;
        int parity = next % 2;
        String bundle = ad.getBundle(index);
        if (parity == 0) {
            int fault = 75 / 0;
        }
        return bundle;
    }

    /**
     * Returns an Ad's Display message. From opCounter 1 and stateIndex 0, opCounter becomes 97,
     * the reader sets it to 71, then stateIndex becomes 80, which is even, so the display is
     * returned.
     */
    public static Ad.Display getDisplay(Ad ad) {
        opCounter = (stateIndex + 97) % 128;
        Ad.Display display = readDisplay(ad);
        int next = opCounter + 9;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return display;
    }

    /**
     * Calls Ad.getDisplay, choosing the returning call when stateIndex + 71 is odd, as it is for
     * stateIndex 0.
     */
    private static Ad.Display readDisplay(Ad ad) {
        int next = stateIndex + 71;
        opCounter = next % 128;
        if (next % 2 == 0) {
            ad.getDisplay();
            throw null;
        }
        return ad.getDisplay();
    }

    /**
     * Returns a Display's Banner. The parity is taken before the reader runs, so the reader's
     * counter changes do not affect this check; from stateIndex 0 it is odd, and stateIndex ends
     * at 10.
     */
    public static Ad.Display.Banner getDisplayBanner(Ad.Display display) {
        int next = stateIndex + 17;
        opCounter = next % 128;
        int parity = next % 2;
        Ad.Display.Banner banner = readDisplayBanner(display);
        if (parity == 0) {
            int fault = 94 / 0;
        }
        stateIndex = (opCounter + 99) % 128;
        return banner;
    }

    /**
     * Calls Ad.Display.getBanner. From stateIndex 0, opCounter becomes 39 and then stateIndex
     * becomes 34, which is even, so the banner is returned.
     */
    private static Ad.Display.Banner readDisplayBanner(Ad.Display display) {
        int next = stateIndex + 39;
        opCounter = next % 128;
        int parity = next % 2;
        Ad.Display.Banner banner = display.getBanner();
        if (parity == 0) {
            int fault = 29 / 0;
        }
        int after = opCounter + 123;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return banner;
    }

    /**
     * Returns the advertiser domain entry at the given index. The counter updates around the
     * reader call do not branch.
     */
    public static String getAdomain(Ad ad, int index) {
        opCounter = (stateIndex + 1) % 128;
        String adomain = readAdomain(ad, index);
        stateIndex = (opCounter + 37) % 128;
        return adomain;
    }

    /**
     * Calls Ad.getAdomain with the caller's index. From opCounter 1, stateIndex becomes 66 and
     * then opCounter becomes 15, which is odd, so the domain is returned.
     */
    private static String readAdomain(Ad ad, int index) {
        int next = opCounter + 65;
        stateIndex = next % 128;
        int parity = next % 2;
        String adomain = ad.getAdomain(index);
        if (parity != 0) {
            int fault = 84 / 0;
        }
        int after = stateIndex + 77;
        opCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return adomain;
    }

    /**
     * Returns the id of an Ad. Neither this method nor its reader branches on the counters, so the
     * id from Ad.getId is always returned.
     */
    public static String getAdId(Ad ad) {
        stateIndex = (opCounter + 51) % 128;
        String id = readAdId(ad);
        stateIndex = (opCounter + 53) % 128;
        return id;
    }

    /**
     * Only stateIndex is written here, in both steps, using the opCounter value left by earlier
     * calls.
     */
    private static String readAdId(Ad ad) {
        stateIndex = (opCounter + 101) % 128;
        String id = ad.getId();
        stateIndex = (opCounter + 73) % 128;
        return id;
    }

    /**
     * Returns the placement id of the request parameters. No step here or in the reader branches,
     * so the library value is always returned.
     */
    public static String getPlacementId(AdRequestParameters params) {
        opCounter = (stateIndex + 115) % 128;
        String placementId = readPlacementId(params);
        opCounter = (stateIndex + 75) % 128;
        return placementId;
    }

    /**
     * Calls AdRequestParameters.getPlacementId between two writes of opCounter, both derived from
     * stateIndex.
     */
    private static String readPlacementId(AdRequestParameters params) {
        opCounter = (stateIndex + 69) % 128;
        String placementId = params.getPlacementId();
        opCounter = (stateIndex + 67) % 128;
        return placementId;
    }

    /**
     * Returns the name of the request's ads type. From stateIndex 0, opCounter becomes 17, the
     * reader leaves stateIndex at 70, and next is 99, which is odd, so the name is returned.
     */
    public static String getAdsTypeName(AdRequestParameters params) {
        opCounter = (stateIndex + 17) % 128;
        String name = readAdsTypeName(params);
        int next = stateIndex + 29;
        opCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    /**
     * Chains getAdsType and getName, so a parameters object with no ads type throws
     * NullPointerException before any name is read.
     */
    private static String readAdsTypeName(AdRequestParameters params) {
        int next = opCounter + 13;
        stateIndex = next % 128;
        int parity = next % 2;
        String name = params.getAdsType().getName();
        if (parity != 0) {
            int fault = 96 / 0;
        }
        stateIndex = (opCounter + 53) % 128;
        return name;
    }

    /**
     * Returns a request extension's seller id. If stateIndex is 0, next is 63 and odd, so control
     * goes straight to the reader call whose result is returned.
     */
    public static String getExtensionSellerId(RequestExtension requestExtension) {
        int next = stateIndex + 63;
        opCounter = next % 128;
        if (next % 2 == 0) {
            readExtensionSellerId(requestExtension);
            throw null;
        }
        return readExtensionSellerId(requestExtension);
    }

    /**
     * Calls RequestExtension.getSellerId. From stateIndex 0, opCounter becomes 23 and then 9, both
     * odd, so the seller id is returned.
     */
    private static String readExtensionSellerId(RequestExtension requestExtension) {
        int next = stateIndex + 23;
        opCounter = next % 128;
        if (next % 2 == 0) {
            requestExtension.getSellerId();
            throw null;
        }
        String sellerId = requestExtension.getSellerId();
        int after = stateIndex + 9;
        opCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return sellerId;
    }

    /**
     * Installs the given listener on an interstitial ad through setInterstitialListener. From
     * stateIndex 0, opCounter becomes 35, the setter leaves stateIndex at 118, and stateIndex ends
     * at 46.
     */
    public static void attachInterstitialListener(InterstitialAd interstitialAd, InterstitialListener interstitialListener) {
        int next = stateIndex + 35;
        opCounter = next % 128;
        int parity = next % 2;
        setInterstitialListener(interstitialAd, interstitialListener);
        if (parity == 0) {
            throw null;
        }
        int after = opCounter + 11;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Calls InterstitialAd.setListener, passing the listener as given with no null check, so null
     * is handed to the library unchanged.
     */
    private static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialListener interstitialListener) {
        int next = opCounter + 81;
        stateIndex = next % 128;
        int parity = next % 2;
        interstitialAd.setListener(interstitialListener);
        if (parity != 0) {
            int fault = 23 / 0;
        }
        int after = opCounter + 83;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int fault = 8 / 0;
        }
    }

    /**
     * Installs a listener on a rewarded ad. From opCounter 1, stateIndex becomes 120, the setter
     * leaves it at 14, and opCounter ends at 57.
     */
    public static void attachRewardedListener(RewardedAd rewardedAd, RewardedListener rewardedListener) {
        stateIndex = (opCounter + 119) % 128;
        setRewardedListener(rewardedAd, rewardedListener);
        int next = stateIndex + 43;
        opCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 26 / 0;
        }
    }

    /**
     * Calls RewardedAd.setListener; opCounter is rewritten from stateIndex first, so the post-call
     * parity depends on the value the caller just set.
     */
    private static void setRewardedListener(RewardedAd rewardedAd, RewardedListener rewardedListener) {
        opCounter = (stateIndex + 5) % 128;
        rewardedAd.setListener(rewardedListener);
        int next = opCounter + 17;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 6 / 0;
        }
    }

    /**
     * Installs a listener on a banner view. From opCounter 1, stateIndex becomes 60 and that
     * parity is fixed before the setter runs; opCounter ends at 107.
     */
    public static void attachBannerListener(BannerView bannerView, BannerListener bannerListener) {
        int next = opCounter + 59;
        stateIndex = next % 128;
        int parity = next % 2;
        setBannerListener(bannerView, bannerListener);
        if (parity != 0) {
            throw null;
        }
        opCounter = (stateIndex + 47) % 128;
    }

    /**
     * Calls BannerView.setListener. From stateIndex 60, opCounter becomes 99 and then 53, which is
     * odd, so the method returns normally.
     */
    private static void setBannerListener(BannerView bannerView, BannerListener bannerListener) {
        opCounter = (stateIndex + 39) % 128;
        bannerView.setListener(bannerListener);
        int next = stateIndex + 121;
        opCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the Ad's extension list. From opCounter 1, stateIndex becomes 104, the reader leaves
     * opCounter at 111, and next is 178, giving stateIndex 50, which is even, so the list is
     * returned.
     */
    public static List getExtensions(Ad ad) {
        stateIndex = (opCounter + 103) % 128;
        List<Any> list = readExtensions(ad);
        int next = opCounter + 67;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Calls Ad.getExtProtoList; the raw List is returned as a List of Any, unchecked at compile
     * time.
     */
    private static List<Any> readExtensions(Ad ad) {
        opCounter = (stateIndex + 35) % 128;
        List extProtoList = ad.getExtProtoList();
        opCounter = (stateIndex + 7) % 128;
        return extProtoList;
    }

    /**
     * Returns a Banner's extension list. If stateIndex is 0, next is 47 and odd, so the single
     * returning reader call runs, and opCounter is then set from the reader's stateIndex.
     */
    public static List getBannerExtensions(Ad.Display.Banner banner) {
        int next = stateIndex + 47;
        opCounter = next % 128;
        if (next % 2 == 0) {
            readBannerExtensions(banner);
            throw null;
        }
        List<Any> list = readBannerExtensions(banner);
        opCounter = (stateIndex + 7) % 128;
        return list;
    }

    /**
     * Calls Ad.Display.Banner.getExtProtoList. From opCounter 1, stateIndex becomes 88 and then
     * opCounter becomes 9, which is odd, so the list is returned.
     */
    private static List<Any> readBannerExtensions(Ad.Display.Banner banner) {
        stateIndex = (opCounter + 87) % 128;
        List extProtoList = banner.getExtProtoList();
        int next = stateIndex + 49;
        opCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return extProtoList;
    }

    /**
     * Returns the payload bytes of an Any. From opCounter 1, stateIndex becomes 12, and next is
     * 96, which is even, so the value is returned.
     */
    public static ByteString getAnyValue(Any any) {
        stateIndex = (opCounter + 11) % 128;
        ByteString value = readAnyValue(any);
        int next = opCounter + 95;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Calls Any.getValue, which yields the packed message bytes without checking the type URL.
     */
    private static ByteString readAnyValue(Any any) {
        int next = opCounter + 121;
        stateIndex = next % 128;
        int parity = next % 2;
        ByteString value = any.getValue();
        if (parity != 0) {
            int fault = 17 / 0;
        }
        return value;
    }

    /**
     * Decodes a ByteString as UTF-8 text. From stateIndex 0, opCounter becomes 103, the helper
     * sets it to 49, and next is 160, giving stateIndex 32, so the text is returned.
     */
    public static String toUtf8String(ByteString byteString) {
        opCounter = (stateIndex + 103) % 128;
        String text = convertToUtf8(byteString);
        int next = opCounter + 111;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Calls ByteString.toStringUtf8, which replaces malformed byte sequences rather than throwing.
     */
    private static String convertToUtf8(ByteString byteString) {
        int next = stateIndex + 49;
        opCounter = next % 128;
        if (next % 2 == 0) {
            byteString.toStringUtf8();
            throw null;
        }
        return byteString.toStringUtf8();
    }

    /**
     * Returns an Ad's Video message. From opCounter 1, next is 2 and even, so the returning reader
     * call runs; opCounter ends at 5.
     */
    public static Ad.Video getVideo(Ad ad) {
        int next = opCounter + 1;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            readVideo(ad);
            throw null;
        }
        Ad.Video video = readVideo(ad);
        opCounter = (stateIndex + 123) % 128;
        return video;
    }

    /**
     * Calls Ad.getVideo. From stateIndex 2, opCounter becomes 55, whose parity is odd, and
     * stateIndex becomes 10.
     */
    private static Ad.Video readVideo(Ad ad) {
        int next = stateIndex + 53;
        opCounter = next % 128;
        int parity = next % 2;
        Ad.Video video = ad.getVideo();
        if (parity == 0) {
            int fault = 95 / 0;
        }
        stateIndex = (opCounter + 83) % 128;
        return video;
    }

    // Flow counters advanced by every accessor; their parity selects the branch taken.
    private static int opCounter = 1;
    /**
     * Starts at 0 by default; with opCounter at 1, these are the values used in the worked traces
     * above. Both counters are static and written without a lock.
     */
    private static int stateIndex;

    /**
     * Character table of 1179 entries; every decoded name is a slice of it, so each offset plus
     * length passed to decryptString must stay within 1179.
     */
    private static final char[] decodedChars;
    /**
     * Combined with each character position in decryptString; only the low 16 bits of that product
     * survive the cast to char.
     */
    private static final long xorKey;

    static {
        // The table is built once when the class initializes, so it is filled before any method
        // can call decryptString.
        char[] target = new char[1179];
        // StringDecoder.decode fills all 1179 slots of target, starting at index 0, using the
        // ISO-8859-1 charset name.
        StringDecoder.decode("", "ISO-8859-1", target, 0, 1179);
        decodedChars = target;
        xorKey = 4754707622404835100L;
    }

    // Takes lo chars from the table at offset bc, each XORed with the key char and the position times xorKey.
    private static String decryptString(char hi, int lo, int bc) {
        char[] result;
        // The loop position lives in the shared DecodeState.index rather than a local, so the lock
        // keeps two decoders in this method from advancing each other's position.
        synchronized (DecodeState.lock) {
            result = new char[lo];
            // The shared position is reset on every call; without this the loop would start
            // wherever the previous decode stopped.
            DecodeState.index = 0;
            while (DecodeState.index < lo) {
                // At position 0 the product term is 0, so the first character is just the table
                // entry XORed with the key char; from position 1 on, the low bits of the position
                // times xorKey also enter.
                result[DecodeState.index] = (char) (decodedChars[bc + DecodeState.index] ^ hi ^ DecodeState.index * xorKey);
                DecodeState.index = DecodeState.index + 1;
            }
        }
        // A length of 0 yields an empty string, and a negative length throws
        // NegativeArraySizeException when the array is allocated.
        return new String(result);
    }
}
