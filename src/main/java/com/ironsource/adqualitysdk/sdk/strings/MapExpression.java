package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.Texts.AdEventLogger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public final class MapExpression extends Expression {
    private static int nextState = 1;
    private static int lastState;
    private static char[] encodedChars = {};
    private Map<String, Expression> entries = new HashMap<>();

    public MapExpression(Map<String, Expression> entries, ExpressionContext context) {
        super(context);
        for (String str : entries.keySet()) {
            this.entries.put(StringPool.internString(str), entries.get(str));
        }
    }

    // Decodes an obfuscated string from the encoded table.
    private static String unscramble(String input, boolean reverse, int[] params) {
        try {
            byte[] bits = (byte[]) (input != null ? input.getBytes("ISO-8859-1") : input);
            String result;
            synchronized (ByteDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ByteDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ByteDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        if (bits[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        ByteDecodeState.index = index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteDecodeState.index = 0;
                    while (true) {
                        int index = ByteDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ByteDecodeState.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ByteDecodeState.index = 0;
                    while (true) {
                        int index = ByteDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        ByteDecodeState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> type = obj.getClass();
            if (MapExpression.class == type) {
                MapExpression other = (MapExpression) obj;
                Map<String, Expression> map = entries;
                Map<String, Expression> otherMap = other.entries;
                if (map != null) {
                    return map.equals(otherMap);
                }
                if (otherMap == null) {
                    nextState = (lastState + 37) % 128;
                    return true;
                }
                nextState = (lastState + 73) % 128;
                return false;
            }
        }
        lastState = (nextState + 9) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        Map<String, Expression> map = entries;
        if (map != null) {
            nextState = (lastState + 3) % 128;
            int hashCode = map.hashCode();
            lastState = (nextState + 41) % 128;
            return hashCode;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(unscramble("", true, new int[]{}).intern());
        boolean first = true;
        for (String key : entries.keySet()) {
            nextState = (lastState + 63) % 128;
            if (!first) {
                int i = nextState + 105;
                lastState = i % 128;
                stringBuilder.append((i % 2 != 0 ? unscramble("\u0000\u0000", true, new int[]{})
                        : unscramble("\u0000\u0000", true, new int[]{})).intern());
            }
            stringBuilder.append(unscramble("", true, new int[]{}).intern());
            stringBuilder.append(key);
            stringBuilder.append(unscramble("\u0000\u0000\u0000\u0000", false, new int[]{}).intern());
            stringBuilder.append(entries.get(key));
            first = false;
        }
        return AdEventLogger.a(unscramble("", false, new int[]{}), stringBuilder);
    }

    @Override
    public final Value evaluate(VariableScope variableScope, Arguments arguments) {
        JSONObject jSONObject = new JSONObject();
        Iterator<String> it = entries.keySet().iterator();
        while (it.hasNext()) {
            int i = lastState + 9;
            nextState = i % 128;
            JSONException failure;
            logFailure: {
                if (i % 2 == 0) {
                    String key = it.next();
                    Value value = entries.get(key).resolve(variableScope, arguments);
                    try {
                        jSONObject.put(key, value.getValue());
                    } catch (JSONException e) {
                        failure = e;
                        break logFailure;
                    }
                    throw null;
                }
                String key = it.next();
                Value value = entries.get(key).resolve(variableScope, arguments);
                try {
                    jSONObject.put(key, value.getValue());
                    continue;
                } catch (JSONException e) {
                    failure = e;
                }
            }
            Logger.log(arguments.getLogTag(), unscramble("", true, new int[]{}).intern() + describe(), failure);
        }
        Value value = new Value(jSONObject);
        lastState = (nextState + 35) % 128;
        return value;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
