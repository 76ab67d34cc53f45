/*
 * Provides functions the script runtime calls to read SDK state and act on the current ad call.
 * They read configuration from AdQualityConfig and its app-key holder, ad details from an
 * Arguments object's AdInfo, timing from TouchOverlayManager's last touch, and the foreground
 * Activity. subscribe installs a SubscribeActionListener so later ad events run a script callback;
 * sendEvent and notifyListeners pass events on, and setLogTag writes a debug entry. Most methods
 * advance the static flowState and flowCounter fields, and several test their parity to choose a
 * branch or an argument index.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class SdkBridgeFunctions extends ArgBridge {
    // Branch state shared by the generated control flow.
    private static int flowState = 1;
    /**
     * Mixed into decoding twice: once through KeyedCharDecoder.prepare and again in decode's
     * per-position XOR.
     */
    private static long decodeKey = -67017813453554103L;
    private static int flowCounter;

    /**
     * Returns the last touch snapshot from TouchOverlayManager. getTimestamp and getDeviceInfoJson
     * both read their values from it.
     */
    private static DeviceInfoSnapshot getDeviceInfoHolder() {
        int i = flowState + 125;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            DeviceInfoSnapshot snapshot = TouchOverlayManager.getInstance().getLastTouch();
            int fault = 69 / 0;
            return snapshot;
        }
        return TouchOverlayManager.getInstance().getLastTouch();
    }

    public static JSONObject getUserData() {
        int i = flowState + 23;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            AdQualityConfig.getInstance().getAppKeyHolder().getUserData();
            throw null;
        }
        // User data comes from the app-key holder inside the AdQualityConfig singleton, as do the
        // app key, extra data and looked-up values further down.
        JSONObject userData = AdQualityConfig.getInstance().getAppKeyHolder().getUserData();
        flowState = (flowCounter + 103) % 128;
        return userData;
    }

    public static String getAppKey() {
        int i = flowState + 119;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            AdQualityConfig.getInstance().getAppKeyHolder().getAppKey();
            throw null;
        }
        String appKey = AdQualityConfig.getInstance().getAppKeyHolder().getAppKey();
        flowState = (flowCounter + 37) % 128;
        return appKey;
    }

    public static double getSampleRate() {
        int i = flowState + 29;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            double sampleRate = AdQualityConfig.getInstance().getSampleRate();
            int fault = 1 / 0;
            return sampleRate;
        }
        // The sample rate is read directly from AdQualityConfig rather than from the app-key
        // holder.
        return AdQualityConfig.getInstance().getSampleRate();
    }

    public static JSONObject getExtraData() {
        flowState = (flowCounter + 7) % 128;
        JSONObject extraData = AdQualityConfig.getInstance().getAppKeyHolder().getExtraData();
        flowCounter = (flowState + 123) % 128;
        return extraData;
    }

    public static boolean isEnabled() {
        int i = flowCounter + 101;
        flowState = i % 128;
        if (i % 2 == 0) {
            AdQualityConfig.getInstance().isEnabled();
            throw null;
        }
        // Reports the enabled flag held by the AdQualityConfig singleton.
        return AdQualityConfig.getInstance().isEnabled();
    }

    public static boolean isDebugMode() {
        int i = flowCounter + 51;
        flowState = i % 128;
        if (i % 2 == 0) {
            AdQualityConfig.getInstance().isDebugMode();
            throw null;
        }
        boolean debugMode = AdQualityConfig.getInstance().isDebugMode();
        flowCounter = (flowState + 1) % 128;
        return debugMode;
    }

    public static BridgeMessage createStateHolder() {
        // Each call returns a new BridgeMessage, so separate callers never share one holder.
        BridgeMessage message = new BridgeMessage();
        flowState = (flowCounter + 105) % 128;
        return message;
    }

    public static JSONObject getSerializedState() {
        int i = flowCounter + 107;
        flowState = i % 128;
        if (i % 2 == 0) {
            com.ironsource.adqualitysdk.sdk.strings.JsonFields.copy(AdQualityConfig.getInstance()
                    .getSerializedState());
            throw null;
        }
        // Returns whatever JsonFields.copy produces from the config's serialized state, not the
        // state object it was given.
        return com.ironsource.adqualitysdk.sdk.strings.JsonFields.copy(AdQualityConfig.getInstance()
                .getSerializedState());
    }

    public static String getSdkVersion() {
        int i = flowState + 47;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            IronSourceAdQuality.getSDKVersion();
            throw null;
        }
        // The version comes from the public IronSourceAdQuality entry point.
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        int next = flowCounter + 71;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sdkVersion;
    }

    public static EventData createEventData() {
        EventData eventData = new EventData();
        flowState = (flowCounter + 63) % 128;
        return eventData;
    }

    public static ResultHolder createResultHolder() {
        ResultHolder resultHolder = new ResultHolder();
        int i = flowState + 121;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return resultHolder;
    }

    public static Object sendEvent(Arguments callArguments, List<Object> args) {
        int i = flowCounter + 39;
        flowState = i % 128;
        // The name's index depends on the parity of flowCounter + 39. For example, flowCounter 0
        // gives 39, which is odd, so the name is read from index 0. The payload is always read
        // from index 1.
        String name = i % 2 == 0 ? getArg(args, 1, String.class) : getArg(args, 0, String.class);
        JSONObject data = getArg(args, 1, JSONObject.class);
        callArguments.sendEvent(name, data);
        return null;
    }

    public static Object getResult(Arguments callArguments) {
        int i = flowState + 15;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            callArguments.getResult();
            throw null;
        }
        // Returns the result stored on the current call's Arguments.
        return callArguments.getResult();
    }

    public static long getTimestamp() {
        int i = flowCounter + 13;
        flowState = i % 128;
        if (i % 2 == 0) {
            getDeviceInfoHolder().getStartTime();
            throw null;
        }
        // Returns the start time of the last touch snapshot.
        return getDeviceInfoHolder().getStartTime();
    }

    public static long getUptime() {
        flowState = (flowCounter + 109) % 128;
        // Reads TimeUtils.getCalendarMillis, unlike ReceiverFunctions.getElapsedTime, which reads
        // elapsed realtime.
        long uptime = TimeUtils.getCalendarMillis();
        flowState = (flowCounter + 47) % 128;
        return uptime;
    }

    /**
     * Takes the callback from index 1 or index 0 according to the parity of flowState + 103. For
     * example, flowState 1 gives 104, which is even, so index 0 is used. A null callback leaves
     * the call's listener untouched and returns null.
     */
    public final Object subscribe(Arguments callArguments, List<Object> args, VariableScope scope) {
        int i = flowState + 103;
        flowCounter = i % 128;
        TypeRegistry function;
        if (i % 2 != 0) {
            function = getArg(args, 1, TypeRegistry.class);
            if (function == null) {
                return null;
            }
        } else {
            function = getArg(args, 0, TypeRegistry.class);
            if (function == null) {
                return null;
            }
        }
        // The listener captures the function, the scope and this call's Arguments, so later events
        // run the callback in the scope that was active at subscription time.
        callArguments.setActionListener(new SubscribeActionListener(function, scope, callArguments));
        flowState = (flowCounter + 77) % 128;
        return null;
    }

    public static String getPlacementName(Arguments callArguments) {
        flowState = (flowCounter + 59) % 128;
        // The placement name comes from getPlacement, while the other ad details below come from
        // getAdInfo.
        String placementName = callArguments.getPlacement().getName();
        int i = flowCounter + 91;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return placementName;
    }

    public static String getAdUnitId(Arguments callArguments) {
        flowState = (flowCounter + 75) % 128;
        // getAdUnitId, getEventName, getNetworkName and getStatus all read one field from the same
        // AdInfo object of the call.
        String adUnitId = callArguments.getAdInfo().getAdUnitId();
        flowCounter = (flowState + 65) % 128;
        return adUnitId;
    }

    public static String getEventName(Arguments callArguments) {
        int i = flowState + 119;
        flowCounter = i % 128;
        int parity = i % 2;
        AdInfo adInfo = callArguments.getAdInfo();
        if (parity != 0) {
            adInfo.getEventName();
            throw null;
        }
        return adInfo.getEventName();
    }

    public static CallbackHolder createCallbackHolder() {
        CallbackHolder callbackHolder = new CallbackHolder();
        int i = flowCounter + 13;
        flowState = i % 128;
        if (i % 2 == 0) {
            int fault = 71 / 0;
        }
        return callbackHolder;
    }

    public static String getNetworkName(Arguments callArguments) {
        flowState = (flowCounter + 3) % 128;
        String networkName = callArguments.getAdInfo().getNetworkName();
        flowCounter = (flowState + 21) % 128;
        return networkName;
    }

    public static String getAdTypeName(List<Object> args) {
        flowCounter = (flowState + 53) % 128;
        // Maps the integer ad type through ISAdQualityAdType.fromInt and lowercases the constant
        // name with Locale.ROOT, so the result does not change with the device locale.
        String adTypeName = ISAdQualityAdType.fromInt(getArg(args, 0, Integer.class).intValue()).name().toLowerCase(Locale.ROOT);
        flowState = (flowCounter + 73) % 128;
        return adTypeName;
    }

    public static Object getContext(Arguments callArguments) {
        flowState = (flowCounter + 123) % 128;
        // Returns the call's AdInfo object itself.
        AdInfo adInfo = callArguments.getAdInfo();
        flowState = (flowCounter + 109) % 128;
        return adInfo;
    }

    public static Activity getCurrentActivity() {
        flowCounter = (flowState + 27) % 128;
        // The Activity comes from ListenerMonitor's singleton.
        Activity activity = ListenerMonitor.getInstance().getActivity();
        flowCounter = (flowState + 113) % 128;
        return activity;
    }

    public static JSONObject getParams(Arguments callArguments) {
        int i = flowState + 31;
        flowCounter = i % 128;
        int parity = i % 2;
        // Returns the params JSON held by the call's Arguments.
        JSONObject params = callArguments.getParams();
        if (parity != 0) {
            int fault = 1 / 0;
        }
        int next = flowCounter + 77;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return params;
    }

    public static JSONObject getDeviceInfoJson() {
        flowState = (flowCounter + 103) % 128;
        DeviceInfoSnapshot deviceInfo = getDeviceInfoHolder();
        // Builds the report from four values of the last touch snapshot: count, flags, start time
        // and end time.
        JSONObject json = com.ironsource.adqualitysdk.sdk.strings.JsonFields.createReport(deviceInfo.getCount(), deviceInfo.getFlags(), deviceInfo.getStartTime(), deviceInfo.getEndTime());
        int i = flowCounter + 125;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return json;
    }

    public static String getStatus(Arguments callArguments) {
        flowCounter = (flowState + 55) % 128;
        String status = callArguments.getAdInfo().getStatus();
        int i = flowState + 81;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return status;
    }

    public static Object setLogTag(List<Object> args) {
        flowCounter = (flowState + 119) % 128;
        // The label passed to DebugLog comes from decode, and the logged text is argument 0.
        DebugLog.log(decode("",
                1 - TextUtils.indexOf("", "")).intern(), getArg(args, 0, String.class));
        flowCounter = (flowState + 5) % 128;
        return null;
    }

    /**
     * Sends an event name and list to the registered EventNotifier and does nothing when none is
     * registered. The list's index follows the parity of flowState + 15. For example, flowState 1
     * gives 16, which is even, so the list is read from index 1.
     */
    public final Object notifyListeners(List<Object> args) {
        int i = flowState + 15;
        flowCounter = i % 128;
        String name;
        List<Object> data;
        EventNotifier listener;
        if (i % 2 != 0) {
            name = getArg(args, 0, String.class);
            data = getList(args, 0);
            listener = ListenerRegistry.getInstance().getListener();
            if (listener != null) {
                listener.onEvent(name, data);
            }
        } else {
            name = getArg(args, 0, String.class);
            data = getList(args, 1);
            listener = ListenerRegistry.getInstance().getListener();
            if (listener != null) {
                listener.onEvent(name, data);
            }
        }
        flowCounter = (flowState + 117) % 128;
        return null;
    }

    public static Object getConfigValue(List<Object> args) {
        int i = flowState + 109;
        flowCounter = i % 128;
        String key = getArg(args, 0, String.class);
        // Argument 0 is used as the lookup key in the app-key holder, and the stored value is
        // returned as is.
        Object value = AdQualityConfig.getInstance().getAppKeyHolder().getValue(key);
        int next = flowState + 105;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s, int start) {
        char[] source = s != null ? s.toCharArray() : null;
        // KeyedCharDecoder's index and offset are shared statics, so the decoding loop runs under
        // its lock.
        synchronized (KeyedCharDecoder.lock) {
            char[] decoded = KeyedCharDecoder.prepare(decodeKey, source, start);
            // The first four chars of the prepared array form a key block that is never rewritten
            // and is left out of the result, whose length is decoded.length - 4.
            KeyedCharDecoder.index = 4;
            while (true) {
                int current = KeyedCharDecoder.index;
                if (current >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int position = KeyedCharDecoder.offset = current - 4;
                // Each char is XORed with one of the four leading chars, chosen by current % 4,
                // and with its zero-based position times decodeKey; the cast keeps only the low 16
                // bits.
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ position * decodeKey);
                current++;
                KeyedCharDecoder.index = current;
            }
        }
    }
}
