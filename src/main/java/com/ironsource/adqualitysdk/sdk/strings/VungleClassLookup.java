package com.ironsource.adqualitysdk.sdk.strings;


import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleBannerView;
import com.vungle.warren.ui.view.VungleNativeView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VungleClassLookup extends BridgeBase {
    // Opaque-predicate state shared by the methods below.
    private static int opaqueCounter;
    private static int opaqueSeed = 1;
    private static char[] xorTable = {};
    private static long xorMultiplier = 7888519733098472992L;
    private static char gridSize = '\u0007';
    private static char[] substitutionTable = {};
    private String cachedName;

    public VungleClassLookup(String identifier) {
        super(identifier);
    }

    private static String findFieldKey() {
        Class<?> cls = getApiClientClass();
        FieldFinder2.instance().prepare();
        FieldSearchOptions opts = FieldFinder.builder()
                .setTargetType(String.class)
                .setDepth(8)
                .setMaxMatches(16)
                .build();
        List<Field> candidates =
                FieldFinder2.instance().prepare().collectFields(cls, opts);
        String result = null;
        try {
            for (Field f : candidates) {
                opaqueSeed = (opaqueCounter + 1) % 128;
                String value = (String) f.get(null);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!value.startsWith(unscrambleChars(
                        (char) (22433 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        12 + (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        1 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    opaqueCounter = (opaqueSeed + 125) % 128;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int count = 10 - TextUtils.indexOf("", '0', 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (!value.startsWith(unscrambleChars(seed, count,
                            13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        continue;
                    }
                }
                String[] parts = value.split(decodeText(1 + (ViewConfiguration.getScrollBarSize() >> 8),
                        (byte) (10 + (ViewConfiguration.getScrollBarSize() >> 8)), "").intern());
                result = parts[0];
                break;
            }
        } catch (Exception ignored) {
            return null;
        }
        if (result == null) {
            return null;
        }
        int i2 = opaqueCounter + 113;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static java.util.Map<String, String> readDownloadUrls(Advertisement adv) {
        int i2 = opaqueCounter + 39;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            adv.getDownloadableUrls();
            throw null;
        }
        return adv.getDownloadableUrls();
    }

    private static Class<?> getApiClientClass() {
        int jNext = opaqueSeed + 65;
        opaqueCounter = jNext % 128;
        if (jNext % 2 != 0) {
            Class<?> cls = VungleApiClient.class;
            throw null;
        }
        Class<?> cls = VungleApiClient.class;
        int jNext2 = opaqueCounter + 125;
        opaqueSeed = jNext2 % 128;
        return cls;
    }

    public static String getCampaign(Advertisement advertisement) {
        opaqueCounter = (opaqueSeed + 59) % 128;
        String value = readCampaign(advertisement);
        int i2 = opaqueSeed + 107;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return value;
        }
        throw null;
    }

    private static boolean readIncentivized(Placement placement) {
        opaqueSeed = (opaqueCounter + 95) % 128;
        boolean flag = placement.isIncentivized();
        int i2 = opaqueSeed + 13;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 10 / 0;
        }
        return flag;
    }

    public static Placement findPlacement(Repository repo, String placementId) {
        opaqueCounter = (opaqueSeed + 55) % 128;
        Placement p = loadPlacement(repo, placementId);
        int i2 = opaqueSeed + 7;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return p;
        }
        throw null;
    }

    public static java.util.Map getDownloadUrls(Advertisement adv) {
        int i2 = opaqueSeed + 19;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return readDownloadUrls(adv);
        }
        readDownloadUrls(adv);
        throw null;
    }

    @Override
    public final String getName() {
        opaqueCounter = (opaqueSeed + 89) % 128;
        String result = cachedName;
        if (result == null) {
            int i2 = opaqueCounter + 103;
            opaqueSeed = i2 % 128;
            result = findFieldKey();
            cachedName = result;
            onNameResolved(result);
        }
        return result;
    }

    private static String readCampaign(Advertisement advertisement) {
        opaqueSeed = (opaqueCounter + 43) % 128;
        String value = advertisement.getCampaign();
        int i2 = opaqueSeed + 79;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return value;
        }
        throw null;
    }

    public static String getAdMarketId(Advertisement advertisement) {
        opaqueSeed = (opaqueCounter + 55) % 128;
        String value = readAdMarketId(advertisement);
        opaqueCounter = (opaqueSeed + 19) % 128;
        return value;
    }

    public static boolean isIncentivized(Placement placement) {
        opaqueSeed = (opaqueCounter + 87) % 128;
        boolean flag = readIncentivized(placement);
        int i2 = opaqueCounter + 27;
        opaqueSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return flag;
        }
        throw null;
    }

    @Override
    public final String getValue() {
        opaqueSeed = (opaqueCounter + 103) % 128;
        String name = getName();
        if (name != null) {
            String[] parts = name.split(
                    unscrambleChars((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            1 + (KeyEvent.getMaxKeyCode() >> 16),
                            ViewConfiguration.getScrollBarFadeDuration() >> 16).intern());
            return parts[1];
        }
        opaqueSeed = (opaqueCounter + 3) % 128;
        return null;
    }

    private static Placement loadPlacement(Repository repo, String placementId) {
        opaqueSeed = (opaqueCounter + 45) % 128;
        Placement result = (Placement) repo.load(placementId, Placement.class).get();
        int i2 = opaqueCounter + 19;
        opaqueSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        throw null;
    }

    @Override
    public final java.util.Map<String, BridgeHandler> getFactories() {
        HashMap<String, BridgeHandler> map = new HashMap<>();
        VungleClassLookup self = this;
        map.put(unscrambleChars((char) (41654 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                12 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                227 + KeyEvent.getDeadChar(0, 0)).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return VungleClassLookup.findPlacement((Repository) args.get(0), (String) args.get(1));
            }
        });
        map.put(decodeText(14 - TextUtils.getOffsetBefore("", 0),
                (byte) (36 + MotionEvent.axisFromString("")), "").intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return VungleClassLookup.isIncentivized((Placement) args.get(0));
            }
        });
        char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int count = 13 - View.combineMeasuredStates(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(unscrambleChars(seed, count,
                240 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return VungleClassLookup.getAdMarketId((Advertisement) args.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(unscrambleChars((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                11 + View.combineMeasuredStates(0, 0),
                252 - KeyEvent.getDeadChar(0, 0)).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return VungleClassLookup.getCampaign((Advertisement) args.get(0));
            }
        });
        map.put(decodeText(19 + ExpandableListView.getPackedPositionType(0),
                (byte) (60 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), "").intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return VungleClassLookup.getDownloadUrls((Advertisement) args.get(0));
            }
        });
        int i2 = opaqueSeed + 103;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return map;
        }
        throw null;
    }

    // Decodes character pairs through a gridSize x gridSize substitution table.
    private static String decodeText(int length, byte code, String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] map = substitutionTable;
            char modulus = gridSize;
            char[] buf = new char[length];
            if (length % 2 != 0) {
                length = length - 1;
                int first = (chars[length] - code);
                buf[length] = (char) first;
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.firstChar = chars[DecodeState.index];
                    DecodeState.secondChar = chars[DecodeState.index + 1];
                    if (DecodeState.firstChar == DecodeState.secondChar) {
                        int first = (DecodeState.firstChar - code);
                        buf[DecodeState.index] = (char) first;
                        int second = (DecodeState.secondChar - code);
                        buf[DecodeState.index + 1] = (char) second;
                    } else {
                        DecodeState.firstRow = DecodeState.firstChar / modulus;
                        DecodeState.firstColumn = DecodeState.firstChar % modulus;
                        DecodeState.secondRow = DecodeState.secondChar / modulus;
                        DecodeState.secondColumn = DecodeState.secondChar % modulus;
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = ArithmeticHelper.wrapStep(DecodeState.firstRow, modulus, 1, modulus);
                            DecodeState.secondRow = ArithmeticHelper.wrapStep(DecodeState.secondRow, modulus, 1, modulus);
                            int first = (DecodeState.firstRow * modulus + DecodeState.firstColumn);
                            int second = (DecodeState.secondRow * modulus + DecodeState.secondColumn);
                            buf[DecodeState.index] = map[first];
                            buf[DecodeState.index + 1] = map[second];
                        } else {
                            if (DecodeState.firstRow == DecodeState.secondRow) {
                                DecodeState.firstColumn = ArithmeticHelper.wrapStep(DecodeState.firstColumn, modulus, 1, modulus);
                                DecodeState.secondColumn = ArithmeticHelper.wrapStep(DecodeState.secondColumn, modulus, 1, modulus);
                                int first = (DecodeState.firstRow * modulus + DecodeState.firstColumn);
                                int second = (DecodeState.secondRow * modulus + DecodeState.secondColumn);
                                buf[DecodeState.index] = map[first];
                                buf[DecodeState.index + 1] = map[second];
                            } else {
                                int first = (DecodeState.firstRow * modulus + DecodeState.secondColumn);
                                int second = (DecodeState.secondRow * modulus + DecodeState.firstColumn);
                                buf[DecodeState.index] = map[first];
                                buf[DecodeState.index + 1] = map[second];
                            }
                        }
                    }
                    DecodeState.index = DecodeState.index + 2;
                }
            }
            return new String(buf);
        }
    }

    @Override
    public final Class classForName(String s) {
        switch (s.hashCode()) {
            case -2075872274:
                if (!s.equals(decodeText(16 + (android.os.Process.myPid() >> 22), (byte) (75 - TextUtils.lastIndexOf("", '0')), "").intern())) return null;
                return MRAIDAdPresenter.class;
            case -2012803321:
                if (!s.equals(decodeText(42 + KeyEvent.getDeadChar(0, 0), (byte) (87 + View.resolveSize(0, 0)), "").intern())) return null;
                return VungleNativeView.class;
            case -1853707364: {
                int length = 42 + Drawable.resolveOpacity(0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                if (!s.equals(decodeText(length, (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 105), "").intern())) return null;
                int i5 = opaqueSeed + 73;
                opaqueCounter = i5 % 128;
                if (i5 % 2 != 0) return null;
                return VungleBannerView.class;
            }
            case -1850654380: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (!s.equals(unscrambleChars((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26125), 6 - View.getDefaultSize(0, 0), 24 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) return null;
                return Report.class;
            }
            case -1836618638:
                if (!s.equals(decodeText((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10, (byte) (76 - TextUtils.lastIndexOf("", '0', 0, 0)), "").intern())) return null;
                return AdActivity.class;
            case -1740904301: {
                float pointLength = PointF.length(0.0F, 0.0F);
                char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int count = 11 + (KeyEvent.getMaxKeyCode() >> 16);
                float pointLength2 = PointF.length(0.0F, 0.0F);
                if (!s.equals(unscrambleChars(seed, count, 30 - (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1)).intern())) return null;
                int i5 = opaqueSeed + 39;
                opaqueCounter = i5 % 128;
                if (i5 % 2 != 0) return null;
                return LocalAdView.class;
            }
            case -1721428911:
                if (!s.equals(decodeText(6 + Color.red(0), (byte) (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern())) return null;
                return Vungle.class;
            case -1057659822:
                if (!s.equals(unscrambleChars((char) (ViewConfiguration.getPressedStateDuration() >> 16), 36 - TextUtils.getOffsetAfter("", 0), 145 + KeyEvent.getDeadChar(0, 0)).intern())) return null;
                return AdContract.AdvertisementPresenter.EventListener.class;
            case -965507231:
                if (!s.equals(decodeText(9 - TextUtils.lastIndexOf("", '0', 0), (byte) (42 - Color.red(0)), "").intern())) return null;
                return WebViewAPI.class;
            case -899612152:
                if (!s.equals(decodeText(42 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (7 - View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern())) return null;
                return VungleWebViewActivity.class;
            case -828205665:
                if (!s.equals(unscrambleChars((char) (44696 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 11 + (ViewConfiguration.getWindowTouchSlop() >> 8), 121 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) return null;
                return MRAIDAdView.class;
            case -747599243:
                if (!s.equals(decodeText(10 + View.combineMeasuredStates(0, 0), (byte) (118 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "").intern())) return null;
                return AdContract.class;
            case -498060603:
                if (!s.equals(decodeText(9 + (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (120 + View.resolveSizeAndState(0, 0, 0)), "").intern())) return null;
                return Placement.class;
            case -350701718:
                if (!s.equals(decodeText(10 - View.resolveSizeAndState(0, 0, 0), (byte) (101 + View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern())) return null;
                return Repository.class;
            case -92732536:
                if (!s.equals(unscrambleChars((char) (17808 - View.getDefaultSize(0, 0)), 31 + ImageFormat.getBitsPerPixel(0), 133 + AndroidCharacter.getMirror('0')).intern())) return null;
                return VungleBanner.class;
            case 156342925:
                if (!s.equals(decodeText(16 - TextUtils.getTrimmedLength(""), (byte) (50 + KeyEvent.getDeadChar(0, 0)), "").intern())) return null;
                return VungleNativeView.class;
            case 315438882:
                if (!s.equals(unscrambleChars((char) (android.os.Process.myTid() >> 22), 15 - ExpandableListView.getPackedPositionChild(0), 211 + (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) return null;
                return VungleBannerView.class;
            case 332396988: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (!s.equals(unscrambleChars((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), 9 - TextUtils.getCapsMode("", 0, 0), 112 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) return null;
                return WebAdContract.WebAdView.class;
            }
            case 505165239:
                if (!s.equals(decodeText(21 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (58 + View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern())) return null;
                return VungleWebViewActivity.class;
            case 670892517: {
                float minVolume = AudioTrack.getMinVolume();
                if (!s.equals(decodeText(13 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte) (66 - ImageFormat.getBitsPerPixel(0)), "").intern())) return null;
                opaqueCounter = (opaqueSeed + 25) % 128;
                return Advertisement.class;
            }
            case 746354589: {
                if (!s.equals(unscrambleChars((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 14 - KeyEvent.normalizeMetaState(0), 50 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) return null;
                int i5 = opaqueSeed + 121;
                opaqueCounter = i5 % 128;
                if (i5 % 2 == 0) return LocalAdContract.LocalPresenter.class;
                throw null;
            }
            case 798818448:
                if (!s.equals(unscrambleChars((char) (32016 - Color.red(0)), 9 + (ViewConfiguration.getFadingEdgeLength() >> 16), 42 + TextUtils.indexOf("", '0', 0, 0)).intern())) return null;
                return LocalAdContract.LocalView.class;
            case 1033471823:
                if (!s.equals(decodeText(35 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte) (87 - (KeyEvent.getMaxKeyCode() >> 16)), "").intern())) return null;
                opaqueCounter = (opaqueSeed + 63) % 128;
                return VungleActivity.class;
            case 1110462460:
                if (!s.equals(unscrambleChars((char) ExpandableListView.getPackedPositionGroup(0), 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 132 - Color.red(0)).intern())) return null;
                opaqueCounter = (opaqueSeed + 31) % 128;
                return WebViewAPI.MRAIDDelegate.class;
            case 1205766784:
                if (!s.equals(decodeText(14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (byte) (11 + ExpandableListView.getPackedPositionGroup(0)), "").intern())) return null;
                return VungleActivity.class;
            case 1208038126:
                if (!s.equals(decodeText(14 - TextUtils.indexOf("", '0', 0), (byte) (20 - TextUtils.lastIndexOf("", '0', 0)), "").intern())) return null;
                return VungleWebClient.class;
            case 1230133745:
                if (!s.equals(decodeText(14 + TextUtils.getTrimmedLength(""), (byte) (87 + ExpandableListView.getPackedPositionGroup(0)), "").intern())) return null;
                return WebAdContract.WebAdPresenter.class;
            case 1461477995: {
                char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (!s.equals(unscrambleChars(seed, 33 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 79 - TextUtils.lastIndexOf("", '0', 0)).intern())) return null;
                return AdvertisementPresentationFactory.class;
            }
            case 1611471226:
                if (!s.equals(unscrambleChars((char) (44675 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 16 + (ViewConfiguration.getTouchSlop() >> 8), 64 + TextUtils.indexOf("", "", 0)).intern())) return null;
                return LocalAdPresenter.class;
            case 1731532800: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!s.equals(decodeText(16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (byte) (3 - (ViewConfiguration.getTouchSlop() >> 8)), "").intern())) return null;
                return LocalAdContract.class;
            }
            case 1766407901:
                if (!s.equals(decodeText(12 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), (byte) (27 + ExpandableListView.getPackedPositionGroup(0)), "").intern())) return null;
                return VungleBanner.class;
            case 1777696764:
                if (!s.equals(decodeText(16777230 + Color.rgb(0, 0, 0), (byte) (11 + ImageFormat.getBitsPerPixel(0)), "").intern())) return null;
                return PlayAdCallback.class;
            case 1861686093: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                if (!s.equals(decodeText(34 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (byte) (30 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), "").intern())) return null;
                return AdContract.AdvertisementPresenter.class;
            }
            default:
                return null;
        }
    }

    private static String readAdMarketId(Advertisement advertisement) {
        opaqueSeed = (opaqueCounter + 85) % 128;
        String value = advertisement.getAdMarketId();
        int i2 = opaqueSeed + 89;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return value;
        }
        throw null;
    }

    // XOR-decodes count characters of xorTable starting at offset.
    private static String unscrambleChars(char seed, int count, int offset) {
        synchronized (DecodeState2.lock) {
            char[] buf = new char[count];
            DecodeState2.index = 0;
            while (DecodeState2.index < count) {
                int pos = DecodeState2.index;
                buf[pos] = (char) (xorTable[offset + pos] ^ pos * xorMultiplier ^ seed);
                DecodeState2.index = pos + 1;
            }
            return new String(buf);
        }
    }
}
