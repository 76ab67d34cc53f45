/*
 * Static adapters that read positional argument lists and do reflective work: turning a number
 * into a char, getting the array class of an element type, constructing an instance, and checking
 * whether a method resolves. Construction failures are logged with decoded fragments, and the
 * caller gets null. decodeString XORs a slice of a static table with a key scaled by position,
 * under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionBridge extends ArgBridge {
    private static int flowCounter = 1;
    private static int flowCounterNext;
    private static char[] cipherTable = new char[]{};
    private static long cipherKey = -1550997104381993947L;


    public ReflectionBridge() {
    }

    public static char asChar(List<Object> list) {
        int next = flowCounterNext + 107;
        flowCounter = next % 128;
        // The index read depends on the parity of the updated counter, with even reading position
        // 1 and odd reading position 0. The number is truncated to an int and then narrowed to a
        // char, so 65.7 becomes 65.
        return (char)((Number)getArg(list, next % 2 == 0?1:0, Number.class)).intValue();
    }

    public static Class arrayClassOf(List<Object> list) {
        flowCounter = (flowCounterNext + 119) % 128;
        // A zero-length array of the element type yields the array class, so String gives
        // String[].
        Class cl = Array.newInstance((Class)getArg(list, 0, Class.class), 0).getClass();
        flowCounterNext = (flowCounter + 57) % 128;
        return cl;
    }

    public static Object newInstance(Arguments arguments, List<Object> list) {
        Class type = (Class)getArg(list, 0, Class.class);
        List params = new ArrayList();
        // Parameters default to an empty list when only the class is given.
        if(list.size() > 1) {
            params = (List)getArg(list, 1, List.class);
        }

        List paramTypes;
        // Parameter types are read only when at least three arguments are present. Otherwise the
        // null value selects ReflectUtils.newInstance without explicit types.
        if(list.size() > 2) {
            int next = flowCounter + 29;
            flowCounterNext = next % 128;
            if(next % 2 != 0) {
                paramTypes = (List)getArg(list, 4, List.class);
            } else {
                paramTypes = (List)getArg(list, 2, List.class);
            }
        } else {
            paramTypes = null;
        }

        try {
            if(paramTypes == null) {
                return ReflectUtils.newInstance(type, params);
            } else {
                Class[] typeArray = new Class[paramTypes.size()];
                paramTypes.toArray(typeArray);
                return ReflectUtils.createInstance(type, params, typeArray);
            }
        } catch (Exception e) {
            // The message joins decoded fragments with the class name, the parameters and, when
            // present, the parameter types.
            Logger.log(arguments.getHolder().getTag(), new StringBuilder().append(decodeString((char)((ViewConfiguration.getPressedStateDuration() >> 16) + 60134), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19, MotionEvent.axisFromString("") + 1).intern()).append(type.getName()).append(decodeString((char)(ViewConfiguration.getScrollBarSize() >> 8), 59 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19).intern()).append(params).append(paramTypes != null?new StringBuilder().append(decodeString((char)Drawable.resolveOpacity(0, 0), 12 - ImageFormat.getBitsPerPixel(0), KeyEvent.getDeadChar(0, 0) + 30).intern()).append(paramTypes).toString():"").toString(), e);
            flowCounterNext = (flowCounter + 19) % 128;
            return null;
        }
    }

    // Decodes a slice of the cipher table by XOR with the key and the mask.
    private static String decodeString(char mask, int length, int offset) {
        synchronized(XorCipherState.lock) {
            char[] decoded = new char[length];

            for(XorCipherState.index = 0; XorCipherState.index < length; ++XorCipherState.index) {
                // Character i is table[offset + i] XOR (i * cipherKey) XOR mask, narrowed to 16
                // bits. The offset must leave length entries in the table.
                decoded[XorCipherState.index] = (char)(int)(cipherTable[offset + XorCipherState.index] ^ XorCipherState.index * cipherKey ^ mask);
            }

            return new String(decoded);
        }
    }

    public static boolean hasResult(List<Object> list) {
        boolean found;
        // The result is true when ReflectUtils resolves a method on the target with this name and
        // argument list.
        if(ReflectUtils.resolveMethod(getArg(list, 0, Object.class), (String)getArg(list, 1, String.class), (List)getArg(list, 2, List.class)) != null) {
            flowCounter = (flowCounterNext + 113) % 128;
            found = true;
        } else {
            int next = flowCounterNext + 33;
            flowCounter = next % 128;
            if(next % 2 == 0) {
                int unused = 89 / 0;
            }

            found = false;
        }

        return found;
    }
}
