/*
 * Holds one ad entry read from JSON: a name, an ad type, a params object, a tag list, a URL and a
 * label. The constructor fills every field through the opt getters. A missing key gives an empty
 * string, a null params object or the fallback tag list handed to JsonFields. The getters return
 * the stored values and step shared static counters. ConfigGroup creates one instance for each
 * element of its item array.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdConfig2 {

    // Rolling counters updated by every accessor; some states make an accessor throw
    private static int decodeCounter = 1;
    private static int decodeState = 0;

    private List<String> tags;
    private String url;
    private String label;
    private String name;
    private JSONObject params;
    /**
     * Stays UNKNOWN unless the JSON supplies a non-empty type string.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;

    private static long decodeKey = 5302910306683971504L;

    // Decodes an obfuscated string constant
    private static String decodeString(String input, int length) {
        char[] chars = input != null ? input.toCharArray() : null;
        // StringCipher.decipher returns a buffer whose first four chars act as a repeating key.
        // From index 4 on, each char is XORed with key char index%4 and with (index-4)*decodeKey.
        // For example, the char at index 6 uses key char 2 and offset 2. The returned string
        // leaves out the four key chars.
        synchronized (StringCipher.lock) {
            char[] dstArray = StringCipher.decipher(decodeKey, chars, length);
            StringCipher.index = 4;
            while (StringCipher.index < dstArray.length) {
                StringCipher.offset = StringCipher.index - 4;
                dstArray[StringCipher.index] = (char) (int) (dstArray[StringCipher.index] ^ dstArray[StringCipher.index % 4] ^ StringCipher.offset * decodeKey);
                StringCipher.index++;
            }
            return new String(dstArray, 4, dstArray.length - 4);
        }
    }

    public AdConfig2(JSONObject json) {
        name = StringPool.internString(json.optString(decodeString("", TextUtils.lastIndexOf("", '0') + 1).intern()));
        String adType = StringPool.internString(json.optString(decodeString("", View.getDefaultSize(0, 0)).intern()));
        // Only a non-empty type string is parsed, and it must be a decimal integer. Otherwise
        // Integer.parseInt throws NumberFormatException, which this constructor does not catch.
        if (!TextUtils.isEmpty(adType)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adType));
        }
        // optJSONObject yields null when the key is missing or holds something other than an
        // object, so getParams can return null.
        params = json.optJSONObject(decodeString("", 48 - AndroidCharacter.getMirror('0')).intern());
        // A new empty ArrayList is passed as the fallback list for when the tag key is absent.
        tags = JsonFields.optStringList(json, decodeString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern(), new ArrayList<String>());
        url = StringPool.internString(json.optString(decodeString("", TextUtils.indexOf("", "", 0, 0)).intern()));
        label = StringPool.internString(json.optString(decodeString("", Color.alpha(0)).intern()));
    }

    public final String getLabel() {
        int counter = decodeCounter;
        String model = label;
        decodeState = (counter + 9) % 128;
        return model;
    }

    public final List<String> getTags() {
        int state = decodeState = (decodeCounter + 23) % 128;
        List<String> model = tags;
        decodeCounter = (state + 75) % 128;
        return model;
    }

    public final String getUrl() {
        int counter = decodeCounter;
        int next = counter + 87;
        decodeState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String model = url;
        counter += 61;
        decodeState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return model;
    }

    public final ISAdQualityAdType getAdType() {
        int state = decodeState = (decodeCounter + 83) % 128;
        ISAdQualityAdType model = adType;
        decodeCounter = (state + 73) % 128;
        return model;
    }

    public final String getName() {
        int counter = decodeCounter = (decodeState + 41) % 128;
        String model = name;
        decodeState = (counter + 95) % 128;
        return model;
    }

    public final JSONObject getParams() {
        int state = decodeState;
        JSONObject model = params;
        int next = state + 47;
        decodeCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return model;
    }
}
