/*
 * Parses one named action from JSON into an ordered list of parameter names and an ActionExecutor,
 * then runs that executor with arguments bound to those names. The constructor reads the name
 * array and a rule text, hands the text to RuleParser, and turns the parsed rules into an executor
 * through HandlerFactory. execute pairs positional arguments with the names, wraps the pairs in a
 * new VariableScope, and passes that scope to the executor. The static counters and the string
 * decoder are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ActionRule implements TypeRegistry {

    /**
     * Parameter names in order: entry i names the i-th positional argument that execute receives.
     */
    private String[] keyNames;
    /**
     * Stays null when rule parsing or handler building threw in the constructor, and execute
     * checks for that case.
     */
    private ActionExecutor executor;

    private String name;

    // Rolling counters updated by every accessor; some states make an accessor throw
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    private static long decodeKey = -7782036705588370133L;

    // Decodes an obfuscated string constant
    private static String decodeString(String input, int length) {
        char[] chars = input != null ? input.toCharArray() : null;
        // The lock guards DecodeState3's static key and index, which every call of this decoder
        // shares.
        synchronized (DecodeState3.lock) {
            DecodeState3.key = length;
            char[] dstArray = new char[chars.length];
            DecodeState3.index = 0;
            while (DecodeState3.index < chars.length) {
                // Multiplication binds tighter than XOR, so each char is XORed with key*index and
                // with decodeKey, then cut to 16 bits; at index 0 only the decodeKey term is
                // applied.
                dstArray[DecodeState3.index] = (char) (int) (chars[DecodeState3.index] ^ DecodeState3.key * DecodeState3.index ^ decodeKey);
                DecodeState3.index++;
            }
            return new String(dstArray);
        }
    }

    public ActionRule(String tag, String name, JSONObject actionJson) {
        this.name = StringPool.internString(name);
        // Each array element is turned into text with String.valueOf, so a number such as 3
        // becomes the name "3"; a missing array reaches JsonFields.parseList as null.
        List<String> keyNames = JsonFields.parseList(actionJson.optJSONArray(decodeString("", ImageFormat.getBitsPerPixel(0) + 24734).intern()), new JsonFields.ItemParser<String>() {
            @Override
            public String parse(Object item) {
                return String.valueOf(item);
            }
        });
        // Copied into an array sized from the list, so later lookups index keyNames directly.
        this.keyNames = new String[keyNames.size()];
        keyNames.toArray(this.keyNames);
        // One try covers both parsing and handler creation, so any Throwable from either is logged
        // with the action name and leaves executor null instead of failing construction.
        try {
            List<Rule> description = RuleParser.parse(tag, name, actionJson.optString(decodeString("", 13633 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()));
            executor = new HandlerFactory(tag, name).create(description);
        } catch (Throwable def) {
            Logger.error(tag, decodeString("", 30781 - (ViewConfiguration.getScrollBarSize() >> 8)).intern() + this.name, def);
        }
    }

    /**
     * Pairs argList[i] with keyList[i] in a HashMap. For example, keys [a, b] and args [1, 2] give
     * {a=1, b=2}, and a duplicate key keeps the later argument because put overwrites. If the
     * counts differ, it logs both sizes and returns null instead of a partial map.
     */
    private Map<String, Object> buildParamMap(Arguments args, List<Object> argList, List<String> keyList) {
        stateCounter = (stateIndex + 35) % 128;
        int i = 0;
        if (argList.size() != keyList.size()) {
            Logger.error(args.getTag(), this.name + decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 14243).intern() + keyList.size()
                    + decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 3637).intern() + argList.size(), null);
            int next = stateCounter + 111;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                int unused = 54 / 0;
            }
            return null;
        }
        Map<String, Object> paramMap = new HashMap<>();
        while (i < argList.size()) {
            int next = stateCounter + 93;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                paramMap.put(keyList.get(i), argList.get(i));
                i += 20;
                continue;
            }
            paramMap.put(keyList.get(i), argList.get(i));
            i++;
        }
        return paramMap;
    }

    public final String getName() {
        int next = stateCounter + 69;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.name;
    }

    public final Value execute(VariableScope scope, Arguments args, List<Object> argList) {
        // The new scope gets the bound parameters, which are null on a count mismatch, and the
        // caller's root rather than the caller's own scope.
        VariableScope action = new VariableScope(buildParamMap(args, argList, Arrays.asList(keyNames)), scope.getRoot());
        // The field is read into a local once, so the null check and the run call use the same
        // reference.
        ActionExecutor executor = this.executor;
        if (executor != null) {
            int next = stateIndex + 69;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                Value value = executor.run(action, args);
                int unused = 2 / 0;
                return value;
            }
            return executor.run(action, args);
        }
        // With no executor, the call logs the action name and returns null, so callers must handle
        // a null Value.
        Logger.error(args.getTag(), decodeString("", 58417 - View.MeasureSpec.getSize(0)).intern() + this.name + decodeString("", 28817 - Color.alpha(0)).intern(), null);
        stateIndex = (stateCounter + 109) % 128;
        return null;
    }
}
