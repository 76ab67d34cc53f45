/*
 * Implements list operations for a script runtime. mapList and filterList call a TypeRegistry
 * callback once per list item and collect either the callback results or the items it accepts;
 * runMapList runs mapList only for the callback's effects. Argument 0 is the list and argument 1
 * the callback. Argument 2 is either an Arguments target, optionally followed by an extra-argument
 * list at 3, or that extra list itself. If an exception is thrown, the failure is logged through
 * ErrorLogger with a message built by decode, and the input list is returned unchanged. The static
 * flow fields are shared by every call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends ArgBridge {
    // Branch state shared by the generated control flow.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Added to every table index that decode computes, both for the length slot and for the start
     * of the character walk.
     */
    private static int dataOffset = -1965939197;
    private static short[] shortData;
    /**
     * Added to decode's first argument to form the first character of each decoded string.
     */
    private static int charBase = -812550304;
    /**
     * Added to lengthDelta in decode to give the string length; a sum of -1 means the length is
     * read from the table instead.
     */
    private static int lengthBase = 73;
    /**
     * decode reads from this array whenever it is non-null and uses shortData only when it is
     * null.
     */
    private static byte[] byteData = {};

    /**
     * Returns a new list holding one callback value per item, in the same order as the input.
     */
    public final Object mapList(Arguments args, List<Object> callArgs) {
        List items = getArg(callArgs, 0, List.class);

        try {
            TypeRegistry callback = getArg(callArgs, 1, TypeRegistry.class);
            List<Object> callbackArgs = new ArrayList<>();
            Arguments target;
            // With only a list and a callback, the callback runs against the caller's own
            // Arguments with no extra arguments.
            if (callArgs.size() <= 2) {
                target = args;
            } else if (!isArgOfType(callArgs, 2, Arguments.class)) {
                // A third argument that is not an Arguments object is taken as the extra-argument
                // list appended after the item on every call.
                callbackArgs = getList(callArgs, 2);
                target = args;
            } else {
                flowCounter = (flowState + 13) % 128;
                // An explicit Arguments target supplies the scope and context for the callback,
                // and its extra list, if present, sits at index 3.
                target = getArg(callArgs, 2, Arguments.class);
                if (callArgs.size() > 3) {
                    flowState = (flowCounter + 79) % 128;
                    callbackArgs = getList(callArgs, 3);
                }
            }
            List results = new ArrayList();
            for (int index = 0; index < items.size(); ++index) {
                // the current item is passed as the callback's first argument
                callbackArgs.add(0, items.get(index));
                // execute runs the callback in the target's scope and getValue unwraps its result.
                // For example, items [a, b] with extra args [x] call the callback with [a, x] and
                // then [b, x].
                results.add(callback.execute(target.getScope(), target, callbackArgs).getValue());
                // Removing the item restores callbackArgs, so the next item is not preceded by the
                // previous one in the same reused list.
                callbackArgs.remove(0);
                flowCounter = (flowState + 123) % 128;
            }
            flowState = (flowCounter + 49) % 128;
            return results;
        }
        catch(Exception error) {
            // Any exception in the try block ends up here and is logged under the caller's name
            // before the input list is returned.
            String name = args.getName();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorLogger.log(name,
                    decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 75,
                    (short) (android.os.Process.myTid() >> 22), 1965939197 - Color.alpha(0),
                    (byte) TextUtils.indexOf("", "", 0), 812550373 - KeyEvent.keyCodeFromString("")).intern(), error);
        }
        // Reached only when the try block threw, so the caller gets the unmodified input instead
        // of a partial result.
        return items;
    }

    /**
     * Keeps each item for which asBoolean of the callback result is true, in input order. The
     * argument layout and error handling are the same as in mapList.
     */
    public final Object filterList(Arguments args, List<Object> callArgs) {
        List items = getArg(callArgs, 0, List.class);

        try {
            TypeRegistry callback = getArg(callArgs, 1, TypeRegistry.class);
            List<Object> callbackArgs = new ArrayList<>();
            Arguments target;
            if (callArgs.size() <= 2) {
                target = args;
            } else if (!isArgOfType(callArgs, 2, Arguments.class)) {
                callbackArgs = getList(callArgs, 2);
                target = args;
            } else {
                target = getArg(callArgs, 2, Arguments.class);
                if (callArgs.size() > 3) {
                    int i = flowCounter + 77;
                    flowState = i % 128;
                    if (i % 2 == 0) {
                        callbackArgs = getList(callArgs, 2);
                    } else {
                        callbackArgs = getList(callArgs, 3);
                    }
                }
            }

            List filteredList = new ArrayList();
            for (int index = 0; index < items.size(); ++index) {
                // the current item is passed as the callback's first argument
                callbackArgs.add(0, items.get(index));
                // The original item is added, not the callback's value. For example, items [1, 2,
                // 3] with a callback that is true only for 2 yield [2].
                if (callback.execute(target.getScope(), target, callbackArgs).asBoolean()) {
                    filteredList.add(items.get(index));
                }
                callbackArgs.remove(0);
            }
            flowState = (flowCounter + 17) % 128;
            return filteredList;
        }
        catch(Exception error) {
            // As in mapList, a failure is logged under the caller's name and the input list is
            // returned below.
            String name = args.getName();
            int lengthDelta = (android.os.Process.myTid() >> 22) - 74;
            short shift = (short) View.resolveSize(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorLogger.log(name,
                    decode(lengthDelta, shift, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1965939229,
                    (byte) View.MeasureSpec.makeMeasureSpec(0, 0), Color.rgb(0, 0, 0) + 829327589).intern(), error);
        }
        return items;
    }

    /**
     * Discards mapList's result and always returns null to the caller.
     */
    public final Object runMapList(Arguments args, List<Object> callArgs) {
        flowState = (flowCounter + 71) % 128;
        mapList(args, callArgs);
        flowCounter = (flowState + 23) % 128;
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int lengthDelta, short shift, int start, byte key, int first) {
        String result;
        // All working state lives in static ChainDecoderState fields, so the whole decode holds
        // its lock to stop concurrent callers from interleaving.
        synchronized (ChainDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            int length = lengthDelta + base;
            int fromTable;
            // A computed length of -1 means the real length is stored at start + dataOffset;
            // fromTable then also moves the read position by one.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    length = (byte) (bytes[dataOffset + start] + base);
                } else {
                    length = (short) (shortData[dataOffset + start] + base);
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                ChainDecoderState.position = start + length - 2 + dataOffset + fromTable;
                ChainDecoderState.key = key;
                builder.append(ChainDecoderState.current = (char) (first + charBase));
                ChainDecoderState.previous = ChainDecoderState.current;
                ChainDecoderState.count = 1;
                // Each step reads one entry and decrements position, so entries are consumed in
                // reverse table order. The running sum through previous makes each char depend on
                // all earlier ones.
                while (ChainDecoderState.count < length) {
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        byte b = bytes[ChainDecoderState.position--];
                        ChainDecoderState.current = (char) (ChainDecoderState.previous + ((byte) (b + shift) ^ ChainDecoderState.key));
                    } else {
                        short value = shortData[ChainDecoderState.position--];
                        ChainDecoderState.current = (char) (ChainDecoderState.previous + ((short) (value + shift) ^ ChainDecoderState.key));
                    }
                    builder.append(ChainDecoderState.current);
                    ChainDecoderState.previous = ChainDecoderState.current;
                    ChainDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
