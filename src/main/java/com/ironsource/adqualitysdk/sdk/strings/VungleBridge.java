/*
 * Maps lookup keys to handlers that pull single values out of Vungle SDK objects, and resolves
 * class-name strings to SDK classes. getFactories decodes each key string at runtime and pairs it
 * with a handler; the handler casts its first parameter and calls one public resolve method, which
 * calls a private accessor that invokes one getter on that object. Two decoders turn encoded data
 * into the key, class-name and config-key strings. Each decoder holds its own lock while it works,
 * because its loop index lives in a static field on a separate state holder. Almost every method
 * also moves the shared counters stateCursor and stateOffset forward, and several branches depend
 * on whether a counter sum is even or odd.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.internal.AdInternal;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.network.VungleApiClient;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.ui.VungleActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VungleBridge extends BridgeBase {
    /**
     * Source table for decodeLookupString. A call copies a slice of it, given by a start index and
     * a length, so every slice asked for must lie inside this array.
     */
    private static char[] dataChars =
            {
            };
    /**
     * Only the low 16 bits of this value reach decodeWithKey's output, because each XOR result
     * there is cast to char.
     */
    private static long keySeed = 1071123831758001639L;
    /**
     * Nothing in this class writes cursorIndex or padChar, so decodeWithKey XORs in the same
     * values on every call.
     */
    private static int cursorIndex = 0;
    private static char padChar = 0;

    public VungleBridge(String adNetworkName) {
        super(adNetworkName);
    }

    // Decodes an entry of dataChars selected by concealParams (start, length, shift, rotation).
    private static String decodeLookupString(String valueString, boolean shouldReverseString, int[] concealParams) {
        // Any Throwable raised inside, checked or not, leaves the method unchanged through
        // rethrow, so callers never see it wrapped.
        try {
            byte[] valueBytes = null;
            if (null != valueString) {
                valueBytes = valueString.getBytes("");
            }
            char[] obtainValues;
            // ByteDecodeState.index is a static field that serves as the loop counter in all three
            // passes below, so two threads decoding at once would corrupt each other's position
            // without this lock.
            synchronized (ByteDecodeState.lock) {
                // concealParams needs at least four entries. Index 2 is the amount subtracted from
                // each char at the end, and index 3 is a left rotation count, applied before any
                // reversal.
                int start = concealParams[0];
                int encLength = concealParams[1];
                int shuffleParam = concealParams[2];
                int valsLength = concealParams[3];
                char[] input = dataChars;
                obtainValues = new char[encLength];
                System.arraycopy(input, start, obtainValues, 0, encLength);
                // When a value string is given, each char becomes twice the stored char, plus one
                // if the matching byte is 1, minus the previous decoded char. For example, bytes
                // {1,0} over stored chars {3,5} give 3*2+1-0=7, then 5*2-7=3. valueBytes must be
                // at least encLength long.
                if (valueBytes != null) {
                    char[] decodedValues = new char[encLength];
                    char prevVal = 0;
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < encLength; ByteDecodeState.index++) {
                        if (1 == valueBytes[ByteDecodeState.index])
                            decodedValues[ByteDecodeState.index] = (char) ((obtainValues[ByteDecodeState.index] << 1) + 1 - prevVal);
                        else
                            decodedValues[ByteDecodeState.index] = (char) ((obtainValues[ByteDecodeState.index] << 1) - prevVal);
                        prevVal = decodedValues[ByteDecodeState.index];
                    }
                    obtainValues = decodedValues;
                }
                // This rotates the chars left by valsLength: the first valsLength chars move to
                // the end. For example, "abcde" with valsLength 2 becomes "cdeab". The full copy
                // in vals is needed because the two arraycopy calls would otherwise overwrite
                // chars before they are read.
                if (0 < valsLength) {
                    char[] vals = new char[encLength];
                    System.arraycopy(obtainValues, 0, vals, 0, vals.length);
                    System.arraycopy(vals, 0, obtainValues, vals.length - valsLength, valsLength);
                    System.arraycopy(vals, valsLength, obtainValues, 0, vals.length - valsLength);
                }
                // Reversal runs after the rotation, so rotating by 2 and then reversing turns
                // "abcde" into "baedc".
                if (shouldReverseString) {
                    int i = 0;
                    char[] revString = new char[encLength];
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < encLength; ByteDecodeState.index++) {
                        revString[i++] = obtainValues[encLength - ByteDecodeState.index - 1];
                    }
                    obtainValues = revString;
                }
                // The shift is the last step and reads concealParams[2] directly, which is the
                // same value as shuffleParam. A char smaller than the shift wraps around through
                // the cast, so 'A' (65) minus 70 becomes 65531.
                if (0 < shuffleParam) {
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < encLength; ByteDecodeState.index++) {
                        int tmp = obtainValues[ByteDecodeState.index];
                        obtainValues[ByteDecodeState.index] = (char) (tmp - concealParams[2]);
                    }
                }
            }
            return new String(obtainValues);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked Throwable propagate without a throws
     * clause. The RuntimeException return type lets callers write "throw rethrow(t)" so the
     * compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Map<String, BridgeHandler> getFactories() {
        // A new map is built on every call, and no handler keeps state. If two keys decode to the
        // same string, the later put replaces the earlier handler.
        final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
        // Seven handlers are registered in all, each taking one argument: ad unit from a payload,
        // app id, asset URL, campaign, reference id, template settings and rewarded flag.
        handlers.put(decodeLookupString("", false, new int[]{}).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> params, CallContext context) {
                        // Each handler reads only params.get(0). An empty list throws
                        // IndexOutOfBoundsException, and an argument of another type throws
                        // ClassCastException.
                        return VungleBridge.resolveAdUnit((VungleTypes.AdPayload) params.get(0));
                    }
                });
        // The key and multiplier passed to decodeWithKey come from platform calls evaluated at run
        // time, not from literals.
        handlers.put(decodeWithKey("", (char) KeyEvent.getDeadChar(0x0000, 0x0000), "", ViewConfiguration.getWindowTouchSlop() >> 8, "").intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> params, CallContext context) {
                        return VungleBridge.resolveAppId((VungleTypes.AppInfo) params.get(0));
                    }
                });
        long packedPosition = ExpandableListView.getPackedPositionForChild(0x0000, 0x0000);
        // The nested conditional is a three-way sign of packedPosition (-1, 0 or 1), so the
        // multiplier here is 0, 1 or 2.
        handlers.put(decodeWithKey("", (char) (0x807B - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "", 1 + ((packedPosition < 0L) ? -1 : (packedPosition == 0L) ? 0 : 1), "").intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> params, CallContext context) {
                        return VungleBridge.resolveUrl((VungleTypes.AdPayload.AssetUrl) params.get(0));
                    }
                });
        handlers.put(decodeLookupString("", true, new int[]{}).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> params, CallContext context) {
                        return VungleBridge.resolveCampaign((VungleTypes.AdPayload.AdCampaign) params.get(0));
                    }
                });
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The multiplier is 1 minus the sign of the uptime in milliseconds, so any positive uptime
        // gives 1 - 1 = 0.
        handlers.put(decodeWithKey("", (char) (0xFBB4 - View.MeasureSpec.getMode(0x0000)), "", 1 - ((elapsedRealtime < 0L) ? -1 : (elapsedRealtime == 0L) ? 0 : 1), "").intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> params, CallContext context) {
                        return VungleBridge.resolveReferenceId((VungleTypes.AdMetadata) params.get(0));
                    }
                });
        handlers.put(decodeLookupString("", true, new int[]{}).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> params, CallContext context) {
                        return VungleBridge.resolveTemplateSettings((VungleTypes.AdPayload.AdCampaign) params.get(0));
                    }
                });
        handlers.put(decodeLookupString("", true, new int[]{}).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> params, CallContext context) {
                        return VungleBridge.resolveRewarded((VungleTypes.AdMetadata) params.get(0));
                    }
                });
        // This runs only after all puts succeed, leaving stateOffset in 0..127.
        stateOffset = (stateCursor + 75) % 128;
        return handlers;
    }

    @Override
    public final String getAppKey() {
        // The parity of step decides which of two decoded names is used as the config key, so the
        // key read depends on the counter state at the time of the call.
        int step = stateOffset + 19;
        stateCursor = step % 128;
        String appKey;
        try {
            // The value is looked up through FieldFinder2's config reader against the Vungle class
            // g_2, under the interned decoded name.
            appKey = FieldFinder2.getInstance().getConfigReader().readValue(com.vungle.ads.g_2.class,
                    (step % 2 == 0 ? decodeLookupString("", true, new int[]{}) : decodeLookupString("", false, new int[]{})).intern());
        } catch (Throwable t) {
            // Any failure in the lookup returns null, and in that case the stateOffset update
            // after the try is skipped.
            return null;
        }
        stateOffset = (stateCursor + 57) % 128;
        return appKey;
    }

    @Override
    public final String getAppKeyHead() {
        // The head is the part of the app key before the first decoded separator. split drops
        // trailing empty strings, so a key with no separator comes back whole.
        int step = stateCursor + 89;
        stateOffset = step % 128;
        String head;
        try {
            // If getAppKey returns null, the split throws, and the catch turns that into a null
            // head as well.
            head = getAppKey().split(decodeLookupString(null, true, new int[]{}).intern())[0];
        } catch (Throwable t) {
            return null;
        }
        int next = stateCursor + 99;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
        return head;
    }

    @Override
    public final Class findClassByName(String className) {
        // The switch on hashCode narrows the name to one candidate, and each case then confirms it
        // with equals against a decoded string. A different name that shares a hash therefore gets
        // null rather than a wrong class. Any name outside the listed hashes gets null from the
        // default branch.
        switch (className.hashCode()) {
            case -1836618638: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // As in every case here, the decoded comparison string is built at call time from
                // platform values and interned before equals is called.
                if (className.equals(decodeWithKey("", (char) (((zoomControlsTimeout < 0L) ? -1 : (zoomControlsTimeout == 0L) ? 0 : 1) - 1), "", android.os.Process.myPid() >> 22, "").intern())) {
                    return AdActivity.class;
                }
                return null;
            }
            case -1791176561: {
                if (className.equals(decodeWithKey("", (char) (ViewConfiguration.getScrollBarSize() >> 8), "", android.os.Process.myPid() >> 22, "").intern())) {
                    return BannerAd.class;
                }
                return null;
            }
            case -1560947009: {
                if (className.equals(decodeWithKey("", (char) View.MeasureSpec.makeMeasureSpec(0x0000, 0x0000), "", (ViewConfiguration.getPressedStateDuration() >> 16) - 288889110, "").intern())) {
                    return BannerView.class;
                }
                return null;
            }
            case -1494265129: {
                if (className.equals(decodeWithKey("", (char) (-16721976 - Color.rgb(0x0, 0x0, 0x0)), "", 1024273263 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())) {
                    // This case and the one at hash 1205766784 both break out of the switch
                    // instead of returning, so both matches fall through to the final return of
                    // VungleActivity.
                    break;
                }
                return null;
            }
            case -1435839138: {
                if (className.equals(decodeLookupString("", true, new int[]{}).intern())) {
                    return com.vungle.ads.i_2.class;
                }
                return null;
            }
            case -1179107681: {
                if (className.equals(decodeWithKey("", (char) (TextUtils.lastIndexOf("", '0') + 1), "", Color.blue(0x0000) - 1712634694, "").intern())) {
                    return com.vungle.ads.w_2.class;
                }
                return null;
            }
            case -609786639: {
                if (className.equals(decodeLookupString("", true, new int[]{}).intern())) {
                    stateOffset = (stateCursor + 55) % 128;
                    return com.vungle.ads.r_2.class;
                }
                return null;
            }
            case -498709917: {
                if (className.equals(decodeWithKey("", (char) View.resolveSize(0x0000, 0x0000), "", -16777216 - Color.rgb(0x0, 0x0, 0x0), "").intern())) {
                    return com.vungle.ads.m_2.class;
                }
                return null;
            }
            case -498060603: {
                if (className.equals(decodeWithKey("", (char) (-1 - TextUtils.lastIndexOf("", '0', 0x0000)), "", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1291621765, "").intern())) {
                    return VungleTypes.AdMetadata.class;
                }
                return null;
            }
            case -486531311: {
                if (className.equals(decodeLookupString(null, true, new int[]{}).intern())) {
                    return MRAIDPresenter.class;
                }
                return null;
            }
            case -393802555: {
                if (className.equals(decodeLookupString("", true, new int[]{}).intern())) {
                    return com.vungle.ads.s_2.class;
                }
                return null;
            }
            case -43797322: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    return VungleTypes.AdPayload.AssetUrl.class;
                }
                return null;
            }
            case 307971376: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    int step = stateOffset + 59;
                    stateCursor = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return BannerAdSize.class;
                }
                return null;
            }
            case 320151695: {
                if (className.equals(decodeLookupString("", true, new int[]{}).intern())) {
                    return com.vungle.ads.l_2.class;
                }
                return null;
            }
            case 324239304: {
                if (className.equals(decodeWithKey("", (char) (TextUtils.lastIndexOf("", '0') + 1486), "", TextUtils.indexOf("", "", 0x0000), "").intern())) {
                    return com.vungle.ads.e_2.class;
                }
                return null;
            }
            case 389759008: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    return AdInternal.class;
                }
                return null;
            }
            case 484680813: {
                if (className.equals(decodeWithKey("", (char) KeyEvent.getDeadChar(0x0000, 0x0000), "", TextUtils.lastIndexOf("", '0', 0x0000, 0x0000) - 934640590, "").intern())) {
                    stateCursor = (stateOffset + 123) % 128;
                    return AdAsset.class;
                }
                return null;
            }
            case 870529955: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    return VungleTypes.AppInfo.class;
                }
                return null;
            }
            case 961844241: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    return BannerView.class;
                }
                return null;
            }
            case 989853769: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    return AdActivity.class;
                }
                return null;
            }
            case 1205766784: {
                if (className.equals(decodeWithKey("", (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19239), "", KeyEvent.getMaxKeyCode() >> 16, "").intern())) {
                    stateOffset = (stateCursor + 47) % 128;
                    break;
                }
                return null;
            }
            case 1208038126: {
                if (className.equals(decodeWithKey("", (char) (36343 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "", 1470416956 - TextUtils.indexOf("", "", 0x0000), "").intern())) {
                    return com.vungle.ads.internal.ui.b_2.class;
                }
                return null;
            }
            case 1442693170: {
                char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0x0000);
                if (className.equals(decodeWithKey("", key, "", (complexToFloat > 0.0F) ? 1 : (complexToFloat == 0.0F) ? 0 : -1, "").intern())) {
                    return com.vungle.ads.j_2.class;
                }
                return null;
            }
            case 1505622627: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(decodeWithKey("", (char) (((elapsedRealtime < 0L) ? -1 : (elapsedRealtime == 0L) ? 0 : 1) + 32989), "", ((globalActionKeyTimeout < 0L) ? -1 : (globalActionKeyTimeout == 0L) ? 0 : 1) - 1, "").intern())) {
                    stateCursor = (stateOffset + 123) % 128;
                    return com.vungle.ads.d_2.class;
                }
                return null;
            }
            case 1839869899: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    stateCursor = (stateOffset + 85) % 128;
                    return VungleTypes.AdPayload.class;
                }
                return null;
            }
            case 1853648591: {
                if (className.equals(decodeLookupString("", true, new int[]{}).intern())) {
                    return BaseFullscreenAd.class;
                }
                return null;
            }
            case 1930966324: {
                if (className.equals(decodeLookupString("", false, new int[]{}).intern())) {
                    return VungleApiClient.class;
                }
                return null;
            }
            case 1982630644: {
                if (className.equals(decodeWithKey("", (char) (23597 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", KeyEvent.getMaxKeyCode() >> 16, "").intern())) {
                    return BaseAd.class;
                }
                return null;
            }
            default: {
                return null;
            }
        }
        // The switch reaches this line only through the two break cases. Every other case and the
        // default branch return from inside the switch.
        return VungleActivity.class;
    }

    /**
     * Entry point for the asset-URL handler: it advances stateOffset from stateCursor and returns
     * what urlOf reads from the AssetUrl.
     */
    public static String resolveUrl(VungleTypes.AdPayload.AssetUrl assetUrl) {
        int step = stateCursor + 75;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            urlOf(assetUrl);
            throw null;
        }
        String result = urlOf(assetUrl);
        stateCursor = (stateOffset + 115) % 128;
        return result;
    }

    /**
     * Returns campaignOf's result. The counter updates before and after it depend only on
     * stateCursor.
     */
    public static String resolveCampaign(VungleTypes.AdPayload.AdCampaign adCampaign) {
        stateOffset = (stateCursor + 77) % 128;
        String result = campaignOf(adCampaign);
        stateOffset = (stateCursor + 11) % 128;
        return result;
    }

    /**
     * Entry point for the template-settings handler. It records the counter step, then returns
     * what templateSettingsOf gives for the campaign.
     */
    public static VungleTypes.AdPayload.TemplateSettings resolveTemplateSettings(VungleTypes.AdPayload.AdCampaign adCampaign) {
        int step = stateOffset + 13;
        stateCursor = step % 128;
        int parity = step % 2;
        VungleTypes.AdPayload.TemplateSettings result = templateSettingsOf(adCampaign);
        if (parity == 0) {
            int trap = 86 / 0;
        }
        return result;
    }

    /**
     * Returns the AdCampaign that adUnitOf reads from the payload, and sets stateCursor before and
     * after the read.
     */
    public static VungleTypes.AdPayload.AdCampaign resolveAdUnit(VungleTypes.AdPayload adPayload) {
        stateCursor = (stateOffset + 1) % 128;
        VungleTypes.AdPayload.AdCampaign result = adUnitOf(adPayload);
        stateCursor = (stateOffset + 87) % 128;
        return result;
    }

    /**
     * Entry point for the app-id handler. The parity of stateCursor + 59 is taken before appIdOf
     * runs, because appIdOf changes stateCursor.
     */
    public static String resolveAppId(VungleTypes.AppInfo appInfo) {
        int step = stateCursor + 59;
        stateOffset = step % 128;
        int parity = step % 2;
        String result = appIdOf(appInfo);
        if (parity != 0) {
            int trap = 76 / 0;
        }
        return result;
    }

    /**
     * Returns isRewardedOf's flag unchanged, and updates stateOffset around the call.
     */
    public static boolean resolveRewarded(VungleTypes.AdMetadata adMetadata) {
        stateOffset = (stateCursor + 19) % 128;
        boolean result = isRewardedOf(adMetadata);
        stateOffset = (stateCursor + 9) % 128;
        return result;
    }

    /**
     * Entry point for the reference-id handler, which returns referenceIdOf's string for the
     * metadata.
     */
    public static String resolveReferenceId(VungleTypes.AdMetadata adMetadata) {
        int step = stateCursor + 27;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            referenceIdOf(adMetadata);
            throw null;
        }
        return referenceIdOf(adMetadata);
    }

    /**
     * Accessor that calls adUnit() on the payload. It shares the counter fields with the public
     * resolve methods that wrap it.
     */
    private static VungleTypes.AdPayload.AdCampaign adUnitOf(VungleTypes.AdPayload adPayload) {
        int step = stateCursor + 19;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            adPayload.adUnit();
            throw null;
        }
        return adPayload.adUnit();
    }

    /**
     * Reads isRewardedVideo() from the metadata. The stateOffset writes around the call both
     * derive from stateCursor, so only the second one lasts.
     */
    private static boolean isRewardedOf(VungleTypes.AdMetadata adMetadata) {
        stateOffset = (stateCursor + 83) % 128;
        boolean result = adMetadata.isRewardedVideo();
        stateOffset = (stateCursor + 117) % 128;
        return result;
    }

    /**
     * Reads getReferenceId() first, then advances stateOffset from stateCursor + 93.
     */
    private static String referenceIdOf(VungleTypes.AdMetadata adMetadata) {
        stateOffset = (stateCursor + 31) % 128;
        String result = adMetadata.getReferenceId();
        int step = stateCursor + 93;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            int trap = 69 / 0;
        }
        return result;
    }

    /**
     * Reads getAppId(). This accessor advances stateCursor from stateOffset, the reverse of its
     * caller resolveAppId.
     */
    private static String appIdOf(VungleTypes.AppInfo appInfo) {
        int step = stateOffset + 81;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            appInfo.getAppId();
            throw null;
        }
        String result = appInfo.getAppId();
        stateCursor = (stateOffset + 13) % 128;
        return result;
    }

    /**
     * Reads getCampaign(). stateOffset is set first, so the stateCursor update that follows builds
     * on the value just written.
     */
    private static String campaignOf(VungleTypes.AdPayload.AdCampaign adCampaign) {
        stateOffset = (stateCursor + 99) % 128;
        String result = adCampaign.getCampaign();
        stateCursor = (stateOffset + 9) % 128;
        return result;
    }

    /**
     * Returns getUrl() from the AssetUrl, moving stateOffset before and after the call.
     */
    private static String urlOf(VungleTypes.AdPayload.AssetUrl assetUrl) {
        stateOffset = (stateCursor + 49) % 128;
        String result = assetUrl.getUrl();
        stateOffset = (stateCursor + 117) % 128;
        return result;
    }

    /**
     * Reads getTemplateSettings() after stepping stateCursor from stateOffset + 97.
     */
    private static VungleTypes.AdPayload.TemplateSettings templateSettingsOf(VungleTypes.AdPayload.AdCampaign adCampaign) {
        int step = stateOffset + 97;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            adCampaign.getTemplateSettings();
            throw null;
        }
        return adCampaign.getTemplateSettings();
    }

    // Rolling counters that steer the parity checks above.
    private static int stateCursor = 1;
    /**
     * Every update has the form (other counter + positive constant) % 128, starting from 1 and 0,
     * so both counters always stay in 0..127.
     */
    private static int stateOffset = 0;

    // Decodes a string with a keyed modular stream mixed with keySeed, cursorIndex and padChar.
    private static String decodeWithKey(String v, char k, String iv, int mul, String seed) {
        // v provides the four-slot running state, seed provides the four-slot companion state, iv
        // is XORed into the output, and its length sets the result length.
        char[] sch = null, svc = null, dvc = null;
        if (seed != null) {
            sch = seed.toCharArray();
        }
        if (iv != null) {
            svc = iv.toCharArray();
        }
        if (v != null) {
            dvc = v.toCharArray();
        }
        // StringCipherState.index and StringCipherState.lastChar are shared static fields, so the
        // lock keeps concurrent decodes from interleaving their loop positions.
        synchronized (StringCipherState.lock) {
            // v and seed must be non-null and at least four chars long, because indexes 0 to 3 of
            // both copies are read below.
            char[] cdvc = dvc.clone();
            char[] csch = sch.clone();
            // k changes only the first state char, and mul shifts only seed slot 2. With a mul of
            // 0, the seed stays as written.
            cdvc[0] = (char) (cdvc[0] ^ k);
            csch[2] = (char) (csch[2] + mul);
            int svcSz = svc.length;
            char[] result = new char[svcSz];
            for (StringCipherState.index = 0; StringCipherState.index < svcSz; StringCipherState.index++) {
                int idxPlus2 = (StringCipherState.index + 2) % 4;
                int idxPlus3 = (StringCipherState.index + 3) % 4;
                // The sum cannot overflow an int: the largest case is 65535 * 32718 + 65535 =
                // 2,144,239,665, which is below 2,147,483,647. The remainder modulo 65535 always
                // fits in a char.
                int modMult = 32718;
                int modulo = 65535;
                int sum = cdvc[StringCipherState.index % 4] * modMult + csch[idxPlus2];
                char encoded = (char) (sum % modulo);
                StringCipherState.lastChar = encoded;
                // Slot (i+3)%4 of both states is replaced in each round, so each output char
                // depends on every earlier one. The companion slot is computed by
                // ModMath.ModularMath.mulAddMod from the old state char, the same multiplier, the
                // companion char and the modulus.
                csch[idxPlus3] = (char) ModMath.ModularMath.mulAddMod(cdvc[idxPlus3], modMult, csch[idxPlus2], modulo);
                cdvc[idxPlus3] = encoded;
                // The XOR is done in long arithmetic because keySeed is a long, and the cast then
                // keeps its low 16 bits. Running the same inputs again yields the same string.
                result[StringCipherState.index] = (char) (encoded ^ svc[StringCipherState.index] ^ keySeed ^ cursorIndex ^ padChar);
            }

            // The result always has exactly iv's length, so an empty iv returns an empty string
            // whatever v and seed hold.
            return new String(result);
        }
    }
}
