/*
 * Keeps five string lists (urls, paths, tags, names, hosts), two DeviceInfo values and a
 * JSONObject of extras, all read and changed through a single entry point, evaluate. evaluate
 * matches the operation name against strings built by decipher or decipherKeyed and turns it into
 * an integer code. A second switch sends that code to a getter, setter or adder, or to toJson,
 * which builds one JSON snapshot of the whole state. Every method also updates the two static
 * counters, which are shared by all instances and have no synchronization, so their values depend
 * on the order of calls across the process.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies evaluate for Evaluable and uses getArg, inherited from ArgBridge, to take typed
 * arguments out of the call's argument list.
 */
public class ValuesHolder extends ArgBridge implements Evaluable {
    // Counters driving the obfuscated control flow.
    private static int flowCounter;
    private static int flowIndex = 1;

    /**
     * Each list grows only through addIfAbsent here, so additions keep their insertion order and
     * skip duplicates and empty strings; toJson writes them out as JSON arrays.
     */
    private final List<String> urls = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<String> hosts = new ArrayList<>();
    /**
     * Holds the single-string values (url, path, host, name, tag, identifier). It uses the same
     * keys that toJson uses for the list arrays, for example decodedStr23 for both urls and the
     * url value. The two never collide in output because extras is written as one string under
     * decodedStr22; setExtras swaps the whole object.
     */
    private JSONObject extras = new JSONObject();
    /**
     * Starts as null; the setters ignore a null argument, so once set these can't be cleared
     * through evaluate.
     */
    private DeviceInfo appInfo;
    private DeviceInfo deviceInfo;

    /**
     * Builds a new JSONObject on each call, adding a key only when its source has content. A
     * holder with one url and nothing else gives an object with a single array under decodedStr23.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            DeviceInfo appInfo = this.appInfo;
            if (appInfo != null) {
                flowCounter = (flowIndex + 119) % 128;
                json.put(ConstantTypes.decodedStr20, appInfo.getValue());
                flowCounter = (flowIndex + 119) % 128;
            }
            DeviceInfo deviceInfo = this.deviceInfo;
            if (deviceInfo != null) {
                json.put(ConstantTypes.decodedStr21, deviceInfo.getValue());
            }
            // An empty list adds no key, so no empty arrays appear.
            if (this.urls.size() > 0) {
                json.put(ConstantTypes.decodedStr23, new JSONArray(this.urls));
                flowIndex = (flowCounter + 117) % 128;
            }
            if (this.paths.size() > 0) {
                json.put(ConstantTypes.decodedStr26, new JSONArray(this.paths));
            }
            if (this.tags.size() > 0) {
                json.put(ConstantTypes.decodedStr27, new JSONArray(this.tags));
            }
            if (this.names.size() > 0) {
                json.put(ConstantTypes.decodedStr25, new JSONArray(this.names));
            }
            if (this.hosts.size() > 0) {
                json.put(ConstantTypes.decodedStr24, new JSONArray(this.hosts));
            }
            // putOpt stores extras as its string form, not as a nested object, so readers must
            // parse it again.
            if (this.extras.length() > 0) {
                json.putOpt(ConstantTypes.decodedStr22, this.extras.toString());
            }
        } catch (JSONException unused) {
            return json;
        }
        flowIndex = (flowCounter + 125) % 128;
        return json;
    }

    /**
     * optString gives an empty string when the key is absent, so a missing name and an empty one
     * look the same to the caller.
     */
    private String getNameValue() {
        int step = flowIndex + 31;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.extras.optString(ConstantTypes.decodedStr25);
            throw null;
        }
        return this.extras.optString(ConstantTypes.decodedStr25);
    }

    /**
     * Under org.json, put with a null value removes the key, so passing null clears the name. A
     * JSONException is swallowed and leaves extras unchanged.
     */
    private void setNameValue(String str) {
        flowIndex = (flowCounter + 99) % 128;
        try {
            this.extras.put(ConstantTypes.decodedStr25, str);
        } catch (JSONException unused) {
            return;
        }
        flowCounter = (flowIndex + 25) % 128;
    }

    /**
     * Returns the live extras object, so a caller that changes it changes this holder's state.
     */
    private JSONObject getExtras() {
        int step = flowIndex = (flowCounter + 79) % 128;
        JSONObject object = this.extras;
        int next = step + 13;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * Stores whatever JsonFields.copy returns for the argument in place of the old extras,
     * dropping every single-string value set before.
     */
    private void setExtras(JSONObject object) {
        flowIndex = (flowCounter + 59) % 128;
        this.extras = JsonFields.copy(object);
        flowCounter = (flowIndex + 41) % 128;
    }

    /**
     * Reads the single url value from extras, which is separate from the urls list returned by
     * getUrls.
     */
    private String getUrlValue() {
        int step = flowIndex + 37;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.extras.optString(ConstantTypes.decodedStr23);
            throw null;
        }
        return this.extras.optString(ConstantTypes.decodedStr23);
    }

    private String getHostValue() {
        int step = flowIndex + 15;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.extras.optString(ConstantTypes.decodedStr24);
            throw null;
        }
        return this.extras.optString(ConstantTypes.decodedStr24);
    }

    /**
     * Same pattern as setNameValue: a null clears the host key and a put failure is ignored.
     */
    private void setHostValue(String str) {
        flowIndex = (flowCounter + 105) % 128;
        try {
            this.extras.put(ConstantTypes.decodedStr24, str);
        } catch (JSONException unused) {
            return;
        }
        int step = flowCounter + 53;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            int unused = 23 / 0;
        }
    }

    /**
     * Writes the single url value; a null argument removes the key from extras.
     */
    private void setUrlValue(String str) {
        int step = flowIndex + 121;
        flowCounter = step % 128;
        try {
            this.extras.put(ConstantTypes.decodedStr23, str);
        } catch (JSONException unused) {
            return;
        }
        if (step % 2 != 0) {
            int unused = 54 / 0;
        }
        int next = flowIndex + 75;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Hands out the live list, so the caller's changes bypass the duplicate and empty checks of
     * addIfAbsent.
     */
    private List<String> getUrls() {
        int step = flowIndex;
        List<String> list = this.urls;
        int next = step + 21;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return list;
    }

    private void setPathValue(String str) {
        flowCounter = (flowIndex + 89) % 128;
        try {
            this.extras.put(ConstantTypes.decodedStr26, str);
        } catch (JSONException unused) {
            return;
        }
        int step = flowCounter + 47;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns an empty string when no path value has been set.
     */
    private String getPathValue() {
        flowIndex = (flowCounter + 39) % 128;
        String optString = this.extras.optString(ConstantTypes.decodedStr26);
        flowIndex = (flowCounter + 11) % 128;
        return optString;
    }

    private List<String> getPaths() {
        int step = flowIndex + 37;
        int next = step % 128;
        flowCounter = next;
        List<String> list = this.paths;
        if (step % 2 != 0) {
            int unused = 57 / 0;
        }
        next++;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    private void setTagValue(String str) {
        flowIndex = (flowCounter + 25) % 128;
        try {
            this.extras.put(ConstantTypes.decodedStr27, str);
        } catch (JSONException unused) {
            return;
        }
        int step = flowIndex + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private String getTagValue() {
        flowCounter = (flowIndex + 109) % 128;
        String optString = this.extras.optString(ConstantTypes.decodedStr27);
        int step = flowIndex + 23;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return optString;
    }

    /**
     * Also returns the live list, not a snapshot.
     */
    private List<String> getTags() {
        int step = flowCounter;
        List<String> list = this.tags;
        flowIndex = (step + 13) % 128;
        return list;
    }

    /**
     * decodedStr34 is used only inside extras, so the identifier reaches toJson only as part of
     * the extras string.
     */
    private void setIdentifier(String str) {
        int step = flowCounter + 45;
        flowIndex = step % 128;
        try {
            this.extras.put(ConstantTypes.decodedStr34, str);
        } catch (JSONException unused) {
            return;
        }
        if (step % 2 == 0) {
            int unused = 36 / 0;
        }
        int next = flowCounter + 71;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private String getIdentifier() {
        int step = flowCounter + 101;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            this.extras.optString(ConstantTypes.decodedStr34);
            throw null;
        }
        return this.extras.optString(ConstantTypes.decodedStr34);
    }

    /**
     * Returns a Boolean as Object. The answer is true when urls, paths or hosts has any entry;
     * tags and names are not checked.
     */
    private Object hasItems() {
        int step = flowIndex + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.urls.size();
            int unused = 11 / 0;
        }
        // Urls are checked first, so a non-empty urls list settles the answer without looking at
        // the others.
        if (this.urls.size() > 0) {
            return true;
        }
        if (this.paths.size() <= 0 && this.hosts.size() <= 0) {
            flowCounter = (flowIndex + 89) % 128;
            return false;
        }
        return true;
    }

    /**
     * A null list is ignored by addIfAbsent, so this is a no-op for a missing argument.
     */
    private void addUrls(List<String> list) {
        flowCounter = (flowIndex + 91) % 128;
        addIfAbsent(list, this.urls);
        flowCounter = (flowIndex + 55) % 128;
    }

    private void addPaths(List<String> list) {
        flowCounter = (flowIndex + 47) % 128;
        addIfAbsent(list, this.paths);
        flowIndex = (flowCounter + 89) % 128;
    }

    /**
     * Adds each tag through the same filtering as the single-tag path.
     */
    private void addTags(List<String> list) {
        int step = flowCounter + 107;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            addIfAbsent(list, this.tags);
            throw null;
        }
        addIfAbsent(list, this.tags);
    }

    private void addNames(List<String> list) {
        int step = flowIndex + 75;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            addIfAbsent(list, this.names);
            int unused = 70 / 0;
            return;
        }
        addIfAbsent(list, this.names);
    }

    private void addHosts(List<String> list) {
        flowCounter = (flowIndex + 111) % 128;
        addIfAbsent(list, this.hosts);
        flowIndex = (flowCounter + 85) % 128;
    }

    /**
     * Single-value version: a null or empty string, or one already present, leaves urls unchanged.
     */
    private void addUrl(String str) {
        flowIndex = (flowCounter + 89) % 128;
        addIfAbsent(str, this.urls);
        int step = flowCounter + 15;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Filters paths the same way as addUrl.
     */
    private void addPath(String str) {
        flowIndex = (flowCounter + 45) % 128;
        addIfAbsent(str, this.paths);
        flowIndex = (flowCounter + 21) % 128;
    }

    private void addTag(String str) {
        flowIndex = (flowCounter + 119) % 128;
        addIfAbsent(str, this.tags);
        flowCounter = (flowIndex + 15) % 128;
    }

    private void addName(String str) {
        flowIndex = (flowCounter + 57) % 128;
        addIfAbsent(str, this.names);
        int step = flowCounter + 69;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private List<String> getNames() {
        int step = flowIndex;
        List<String> list = this.names;
        int next = step + 39;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Filters hosts the same way as addUrl.
     */
    private void addHost(String str) {
        flowCounter = (flowIndex + 47) % 128;
        addIfAbsent(str, this.hosts);
        flowIndex = (flowCounter + 119) % 128;
    }

    private List<String> getHosts() {
        int step = flowIndex;
        int next = step + 61;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        List<String> list = this.hosts;
        flowCounter = (step + 55) % 128;
        return list;
    }

    /**
     * A null DeviceInfo, for instance from DeviceInfo.fromValue in evaluate, keeps the earlier
     * value.
     */
    private void setDeviceInfo(DeviceInfo info) {
        int step = flowIndex;
        int next = step + 77;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // The field changes only for a non-null argument.
        if (info != null) {
            flowCounter = (step + 119) % 128;
            this.deviceInfo = info;
        }
        int last = flowCounter + 53;
        flowIndex = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    /**
     * May return null if no device info was ever set; evaluate checks for that before calling
     * getValue.
     */
    private DeviceInfo getDeviceInfo() {
        int step = flowIndex;
        DeviceInfo info = this.deviceInfo;
        int next = step + 107;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    /**
     * Like setDeviceInfo, this only writes for a non-null argument.
     */
    private void setAppInfo(DeviceInfo info) {
        int step = (flowIndex + 61) % 128;
        flowCounter = step;
        if (info != null) {
            step += 95;
            flowIndex = step % 128;
            this.appInfo = info;
            if (step % 2 == 0) {
                throw null;
            }
        }
    }

    private DeviceInfo getAppInfo() {
        int step = flowIndex + 99;
        int next = step % 128;
        flowCounter = next;
        DeviceInfo info = this.appInfo;
        if (step % 2 != 0) {
            int unused = 49 / 0;
        }
        next += 27;
        flowIndex = next % 128;
        return info;
    }

    /**
     * Sends each element of the source list through the single-string overload, so the same
     * filtering applies to every element. A null source list adds nothing.
     */
    private static void addIfAbsent(List<String> list, List<String> target) {
        if (list != null) {
            flowIndex = (flowCounter + 25) % 128;
            for (String next : list) {
                flowCounter = (flowIndex + 21) % 128;
                addIfAbsent(next, target);
                flowCounter = (flowIndex + 89) % 128;
            }
        }
    }

    /**
     * Adds str to list only when list is non-null, str is neither null nor empty, and list does
     * not already hold an equal string. The contains check is a linear scan, so each add costs
     * time in proportion to the list size.
     */
    private static void addIfAbsent(String str, List<String> list) {
        int step = flowIndex + 113;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Example: adding "a", "", "a" in turn to an empty list leaves just ["a"]; the empty
        // string fails isEmpty and the second "a" fails contains.
        if (list != null && !TextUtils.isEmpty(str)) {
            flowCounter = (flowIndex + 39) % 128;
            if (!list.contains(str)) {
                list.add(str);
                flowCounter = (flowIndex + 91) % 128;
            }
        }
    }

    /**
     * Runs one named operation against this holder. Getters return their value, setters and adders
     * return null, and an unknown name also gives null.
     */
    @Override
    public final Object evaluate(String str, List<Object> list, CallContext callContext) {
        int step = flowIndex + 117;
        flowCounter = step % 128;
        // str must be non-null, since hashCode is called on it directly.
        int hashCode = str.hashCode();
        if (step % 2 != 0) {
            int unused = 40 / 0;
        }
        // Resolve the requested operation from its encoded name.
        int code = -1;
        // Matches on the hash first and then confirms with equals, so two names that share a hash
        // can't be confused. If nothing matches, code stays -1 and the second switch falls to
        // default.
        switch (hashCode) {
            case -1836320845:
                // Each comparison string comes from decipher or decipherKeyed, and its length
                // argument is a constant adjusted by a platform call. For example, Color.blue(0)
                // is 0, so this case asks for 12 characters.
                if (str.equals(decipher("", 12 - Color.blue(0)).intern())) {
                    code = 7;
                }
                break;
            case -1833890347:
                if (str.equals(decipher("", 10 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    flowCounter = (flowIndex + 71) % 128;
                    code = 9;
                }
                break;
            case -1803337567: {
                // The nested ternary gives the sign of the thread time: a positive time yields 1,
                // so the requested length is 20 - 1 = 19.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decipherKeyed(new int[]{},
                        20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    code = 27;
                }
                break;
            }
            case -1712168770:
                if (str.equals(decipher("", 59 - AndroidCharacter.getMirror('0')).intern())) {
                    int next = flowIndex + 49;
                    flowCounter = next % 128;
                    code = next % 2 != 0 ? 101 : 14;
                }
                break;
            case -1409157227:
                if (str.equals(decipherKeyed(new int[]{}, 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    code = 0;
                }
                break;
            case -1362450249:
                if (str.equals(decipherKeyed(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15).intern())) {
                    code = 33;
                }
                break;
            case -1273813711:
                if (str.equals(decipherKeyed(new int[]{},
                        17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    int next = flowCounter + 41;
                    flowIndex = next % 128;
                    code = next % 2 == 0 ? 120 : 23;
                }
                break;
            case -1249364341: {
                // complexToFraction on a zero value gives 0, so the sign term is 0 and the length
                // is 6.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decipher("",
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6).intern())) {
                    flowCounter = (flowIndex + 73) % 128;
                    code = 31;
                }
                break;
            }
            case -1245993915:
                if (str.equals(decipher("", 17 - View.combineMeasuredStates(0, 0)).intern())) {
                    code = 22;
                }
                break;
            case -1190960472:
                if (str.equals(decipherKeyed(new int[]{}, View.MeasureSpec.getSize(0) + 21).intern())) {
                    code = 29;
                }
                break;
            case -1099149698:
                if (str.equals(decipher("", 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    code = 6;
                }
                break;
            case -1091371232:
                if (str.equals(decipher("", (ViewConfiguration.getPressedStateDuration() >> 16) + 13).intern())) {
                    code = 8;
                }
                break;
            case -1016025794:
                if (str.equals(decipher("", TextUtils.indexOf("", '0', 0) + 13).intern())) {
                    code = 10;
                }
                break;
            case -924327250:
                if (str.equals(decipher("", 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    code = 12;
                }
                break;
            case -905814529: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decipher("",
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6).intern())) {
                    code = 32;
                }
                break;
            }
            case -890333697:
                if (str.equals(decipherKeyed(new int[]{}, 14 - android.os.Process.getGidForName("")).intern())) {
                    code = 5;
                }
                break;
            case -887729623:
                if (str.equals(decipher("", Color.alpha(0) + 12).intern())) {
                    code = 1;
                }
                break;
            case -869156349: {
                // This is the one case that passes cipher words. decipherKeyed uses two ints per
                // block and turns each block into four chars, so these four ints give eight chars,
                // which the length argument then shortens.
                int[] data = {-1554663981, -1092719807, -165914716, 562256226};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decipherKeyed(data,
                        5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    code = 34;
                }
                break;
            }
            case -747967915: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decipher("",
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9).intern())) {
                    code = 13;
                }
                break;
            }
            case -333660891:
                if (str.equals(decipherKeyed(new int[]{}, 17 - Color.argb(0, 0, 0, 0)).intern())) {
                    int next = flowIndex + 43;
                    flowCounter = next % 128;
                    code = next % 2 == 0 ? 24 : 16;
                }
                break;
            case -259609707:
                if (str.equals(decipher("", 67 - AndroidCharacter.getMirror('0')).intern())) {
                    flowIndex = (flowCounter + 33) % 128;
                    code = 28;
                }
                break;
            case -140869031:
                if (str.equals(decipherKeyed(new int[]{}, Color.green(0) + 18).intern())) {
                    code = 20;
                }
                break;
            case 20418827:
                if (str.equals(decipherKeyed(new int[]{}, TextUtils.indexOf("", "") + 15).intern())) {
                    code = 17;
                }
                break;
            case 108267695: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decipherKeyed(new int[]{},
                        16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    code = 25;
                }
                break;
            }
            case 177098421:
                if (str.equals(decipherKeyed(new int[]{}, Color.green(0) + 11).intern())) {
                    code = 15;
                }
                break;
            case 213978610:
                if (str.equals(decipherKeyed(new int[]{}, 21 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    code = 18;
                }
                break;
            case 779164621:
                if (str.equals(decipherKeyed(new int[]{},
                        18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    flowIndex = (flowCounter + 33) % 128;
                    code = 19;
                }
                break;
            case 801466981:
                if (str.equals(decipher("", (android.os.Process.myTid() >> 22) + 13).intern())) {
                    code = 11;
                }
                break;
            case 1195083870:
                if (str.equals(decipherKeyed(new int[]{}, 11 - TextUtils.indexOf("", '0', 0)).intern())) {
                    flowCounter = (flowIndex + 67) % 128;
                    code = 16;
                }
                break;
            case 1323380041:
                if (str.equals(decipher("", 12 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    code = 2;
                }
                break;
            case 1340011123:
                if (str.equals(decipherKeyed(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11).intern())) {
                    code = 3;
                }
                break;
            case 1345250484: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decipher("",
                        21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    code = 30;
                }
                break;
            }
            case 1939710523: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decipherKeyed(new int[]{},
                        17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    int next = flowCounter + 57;
                    flowIndex = next % 128;
                    code = next % 2 == 0 ? 16 : 26;
                }
                break;
            }
            case 2108820561:
                if (str.equals(decipher("", Color.green(0) + 17).intern())) {
                    code = 21;
                }
                break;
            case 2109208793:
                if (str.equals(decipher("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14).intern())) {
                    code = 4;
                }
                break;
            default:
                break;
        }
        // Codes 0 through 6 and the getter codes return at once; the mutator codes break and reach
        // the final return null.
        switch (code) {
            case 0:
                return getUrls();
            case 1:
                return getPaths();
            case 2:
                return getHosts();
            case 3:
                return getNames();
            case 4:
                return getTags();
            case 5:
            // Codes 5 and 6 share one body: 5 reads appInfo and 6 reads deviceInfo. Either gives
            // null when the field is unset, and otherwise the result of getValue.
            case 6: {
                DeviceInfo info = code == 5 ? getAppInfo() : getDeviceInfo();
                return info != null ? info.getValue() : null;
            }
            case 7:
                // Takes the first argument as a String. What happens with a missing or wrongly
                // typed argument depends on getArg.
                addUrl(getArg(list, 0, String.class));
                break;
            case 8:
                addUrls(getArg(list, 0, List.class));
                break;
            case 9:
                addPath(getArg(list, 0, String.class));
                break;
            case 10:
                addPaths(getArg(list, 0, List.class));
                break;
            case 11:
                addTag(getArg(list, 0, String.class));
                break;
            case 12:
                addTags(getArg(list, 0, List.class));
                break;
            case 13:
                addName(getArg(list, 0, String.class));
                break;
            case 14:
                addNames(getArg(list, 0, List.class));
                break;
            case 15:
                addHost(getArg(list, 0, String.class));
                break;
            case 16:
                addHosts(getArg(list, 0, List.class));
                break;
            case 17:
                // The argument is unboxed with intValue, so a null Integer from getArg would fail
                // here before reaching setAppInfo.
                setAppInfo(DeviceInfo.fromValue(getArg(list, 0, Integer.class).intValue()));
                break;
            case 18:
                setDeviceInfo(DeviceInfo.fromValue(getArg(list, 0, Integer.class).intValue()));
                break;
            case 19:
                setUrlValue(getArg(list, 0, String.class));
                break;
            case 20:
                return getUrlValue();
            case 21:
                setPathValue(getArg(list, 0, String.class));
                break;
            case 22:
                return getPathValue();
            case 23:
                setHostValue(getArg(list, 0, String.class));
                break;
            case 24:
                return getHostValue();
            case 25:
                setNameValue(getArg(list, 0, String.class));
                break;
            case 26:
                return getNameValue();
            case 27:
                setTagValue(getArg(list, 0, String.class));
                break;
            case 28:
                return getTagValue();
            case 29:
                return getExtras();
            case 30:
                // Replaces extras as a whole; any single values set through codes 19 to 32 are
                // lost unless the new object carries them.
                setExtras(getArg(list, 0, JSONObject.class));
                break;
            case 31:
                return getIdentifier();
            case 32:
                setIdentifier(getArg(list, 0, String.class));
                break;
            case 33:
                return hasItems();
            case 34:
                // Returns the combined snapshot built by toJson.
                return toJson();
            default:
                break;
        }
        // Reached by unknown names and by every operation that changes state.
        return null;
    }

    /**
     * Cloned by decipherKeyed before each decoding pass; it is never written to directly here.
     */
    private static int[] keyTable = {};
    /**
     * These four chars are the round keys mixed into each round of decipher.
     */
    private static char cipherKeyA = '\ub017';
    private static char cipherKeyB = '\u3d77';
    private static char cipherKeyC = '\ua9a4';
    private static char cipherKeyD = '\u2660';

    /**
     * Decodes str two chars at a time, running 16 rounds on each pair, and returns the first
     * length chars of the output. The input is read in pairs, so an odd length would reach past
     * the end of the array on the last pair.
     */
    private static String decipher(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        // The lock is needed because the read position lives in the static
        // CharDecodeState.position; without it, two threads could overwrite each other's progress.
        synchronized (CharDecodeState.lock) {
            char[] result = new char[chars.length];
            CharDecodeState.position = 0;
            char[] block = new char[2];
            while (true) {
                int index = CharDecodeState.position;
                if (index >= chars.length) {
                    // length shortens the decoded buffer, which lets the result be shorter than
                    // the even-sized output.
                    return new String(result, 0, length);
                }
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                // Each round subtracts a key-mixed function of the other half and then lowers sum
                // by 40503. So round one uses 58224, round two uses 58224 - 40503 = 17721, and so
                // on in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    // The new second char depends on the current first char, and the new first
                    // char depends on that new second char, so the two updates must stay in this
                    // order.
                    char decoded = (char) (second - ((first + sum) ^ ((first << 4) + cipherKeyA) ^ ((first >>> 5) + cipherKeyC)));
                    block[1] = decoded;
                    int mix = (decoded + sum) ^ ((decoded << 4) + cipherKeyD);
                    block[0] = (char) (first - (((decoded >>> 5) + cipherKeyB) ^ mix));
                    sum -= 40503;
                }
                int position = CharDecodeState.position;
                result[position] = block[0];
                result[position + 1] = block[1];
                CharDecodeState.position = position + 2;
            }
        }
    }

    /**
     * Decodes data two ints at a time. Each pair is split into four chars, packed into two 32-bit
     * halves, run through 16 Feistel rounds using BlockCipher, and then unpacked back into four
     * output chars.
     */
    private static String decipherKeyed(int[] data, int length) {
        // BlockCipher keeps its halves and position in static fields, so the lock stops two
        // threads from mixing their blocks.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            // Works on a clone, so whatever expandKey does to the key stays within this call and
            // keyTable is left alone for the next one.
            int[] key = keyTable.clone();
            BlockCipher.position = 0;
            while (true) {
                int index = BlockCipher.position;
                if (index >= data.length) {
                    return new String(result, 0, length);
                }
                int word = data[index];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (data[index + 1] >> 16);
                index++;
                char c3 = block[3] = (char) data[index];
                // Joins the four 16-bit chars into two 32-bit halves, with c0 and c2 as the high
                // halves.
                BlockCipher.left = (c0 << 16) + c1;
                BlockCipher.right = (c2 << 16) + c3;
                BlockCipher.expandKey(key);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with that round's key, passes it through feistel, XORs
                    // the result into right, and then swaps the halves.
                    int mixed = BlockCipher.feistel(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                    int previous = BlockCipher.left;
                    BlockCipher.left = mixed;
                    BlockCipher.right = previous;
                }
                // Reverses the swap from the last round and then XORs with key[16] and key[17],
                // the two key entries left after the 16 round keys.
                int swapped = BlockCipher.left;
                int newLeft = BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swapped;
                int finalRight = swapped ^ key[16];
                BlockCipher.right = finalRight;
                int finalLeft = newLeft ^ key[17];
                BlockCipher.left = finalLeft;
                block[0] = (char) (finalLeft >>> 16);
                block[1] = (char) finalLeft;
                block[2] = (char) (finalRight >>> 16);
                block[3] = (char) finalRight;
                // expandKey is called again after each block, so every following block starts from
                // the key state this block left behind.
                BlockCipher.expandKey(key);
                int position = BlockCipher.position;
                result[position << 1] = block[0];
                result[(position << 1) + 1] = block[1];
                result[(position << 1) + 2] = block[2];
                result[(position << 1) + 3] = block[3];
                // Moves forward by two ints; the output index is position << 1 because each int
                // gives two chars.
                BlockCipher.position = position + 2;
            }
        }
    }

}
