package com.ironsource.adqualitysdk.sdk.strings;

import app.valrovia.listener.AdLogUtil;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodQuery extends SearchFlags {
    private Class returnType;
    private boolean exactReturnType;
    private List<Class> parameterTypes;
    private int parameterCount;
    private int limit;
    private List<Class> excludedReturnTypes = new ArrayList();

    public MethodQuery() {
        reset();
    }

    public final int getParameterCount() {
        return parameterCount;
    }

    public final List<Class> getExcludedReturnTypes() {
        return excludedReturnTypes;
    }

    public final int getLimit() {
        return limit;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final Class getReturnType() {
        return returnType;
    }

    public final boolean isExactReturnType() {
        return exactReturnType;
    }

    @Override
    public final void reset() {
        super.reset();
        returnType = null;
        limit = 0;
        exactReturnType = true;
        excludedReturnTypes.clear();
        parameterTypes = null;
        parameterCount = -1;
    }

    public static final class MethodQueryBuilder extends SearchFlags.SearchFlagsBase implements Evaluable {
        private MethodQuery query = new MethodQuery();
        private static int opCounter = 1;
        private static int opState;
        private static char[] keyTable = {};
        private static char keyChar = '\u0006';
        private static long keyMask = -769237728052881468L;

        @Override // Evaluable
        public final Object invoke(String s, List<Object> list, CallContext context) {
            while (true) {
                int action = 3;
                switch (s.hashCode()) {
                    case -2020212392:
                        String intern = decodeString(View.MeasureSpec.getMode(0) + 21, (byte) (Gravity.getAbsoluteGravity(0, 0) + 31), "").intern();
                        if (s.equals(intern)) {
                            int i = opState + 87;
                            opCounter = i % 128;
                            action = i % 2 == 0 ? 94 : 8;
                            break;
                        }
                        action = -1;
                        break;
                    case -600792781:
                        String intern2 = decodeString(Color.red(0) + 11, (byte) (55 - View.MeasureSpec.getMode(0)), "").intern();
                        if (s.equals(intern2)) {
                            opCounter = (opState + 51) % 128;
                            break;
                        }
                        action = -1;
                        break;
                    case 94094958:
                        String intern3 = decodeString(5 - Color.argb(0, 0, 0, 0), (byte) (84 - TextUtils.indexOf("", '0', 0, 0)), "").intern();
                        if (s.equals(intern3)) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    case 108404047:
                        String intern4 = decodeWithKey("", (ViewConfiguration.getEdgeSlop() >> 16) + 43261).intern();
                        if (s.equals(intern4)) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084:
                        String intern5 = decodeWithKey("", 33563 - KeyEvent.keyCodeFromString("")).intern();
                        if (s.equals(intern5)) {
                            int i2 = opState + 35;
                            opCounter = i2 % 128;
                            if (i2 % 2 == 0) {
                                break;
                            }
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    case 200590504:
                        String intern6 = decodeString(24 - Color.argb(0, 0, 0, 0), (byte) (38 - View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern();
                        if (s.equals(intern6)) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    case 387034026: {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        String intern7 = decodeWithKey("", (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1) + 55672).intern();
                        if (s.equals(intern7)) {
                            opState = (opCounter + 25) % 128;
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 391966482:
                        String intern8 = decodeString(View.resolveSizeAndState(0, 0, 0) + 21, (byte) (118 - ImageFormat.getBitsPerPixel(0)), "").intern();
                        if (s.equals(intern8)) {
                            opState = (opCounter + 123) % 128;
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200:
                        String intern9 = decodeWithKey("", 44886 - ExpandableListView.getPackedPositionChild(0L)).intern();
                        if (s.equals(intern9)) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564: {
                        float length = PointF.length(0.0f, 0.0f);
                        String intern10 = decodeString((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 21, (byte) (70 - ExpandableListView.getPackedPositionType(0L)), "").intern();
                        if (s.equals(intern10)) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 1773646829:
                        String intern11 = decodeWithKey("", (ViewConfiguration.getTouchSlop() >> 8) + 48847).intern();
                        if (s.equals(intern11)) {
                            opState = (opCounter + 87) % 128;
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        return setReturnType(ArgumentUtils.getArgument(list, 0, Class.class));
                    case 1:
                        return setParameterTypes(ArgumentUtils.getArgument(list, 0, List.class));
                    case 2:
                        return setParameterCount(ArgumentUtils.getArgument(list, 0, Integer.class).intValue());
                    case 3:
                        return setLimit(ArgumentUtils.getArgument(list, 0, Integer.class).intValue());
                    case 4:
                        return setExactReturnType(ArgumentUtils.getArgument(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return requireModifiers(ArgumentUtils.getArgument(list, 0, Integer.class).intValue());
                    case 6:
                        return excludeModifiers(ArgumentUtils.getArgument(list, 0, Integer.class).intValue());
                    case 7:
                        return setOptions(ArgumentUtils.getArgument(list, 0, Boolean.class).booleanValue(), list.size() > 1 ? ArgumentUtils.getArgument(list, 1, Integer.class).intValue() : -1);
                    case 8:
                        return addExcludedReturnType(ArgumentUtils.getArgument(list, 0, Class.class));
                    case 9:
                        return resetQuery();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Decodes character pairs through row/column lookups in keyTable
        private static String decodeString(int length, byte offset, String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            String result;
            synchronized (DecodeState.lock) {
                char[] table = keyTable;
                char width = keyChar;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (chars[length] - offset);
                }
                if (length > 1) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        DecodeState.first = chars[index];
                        DecodeState.second = chars[DecodeState.index + 1];
                        if (DecodeState.first == DecodeState.second) {
                            decoded[DecodeState.index] = (char) (DecodeState.first - offset);
                            decoded[DecodeState.index + 1] = (char) (DecodeState.second - offset);
                        } else {
                            DecodeState.firstRow = DecodeState.first / width;
                            DecodeState.firstColumn = DecodeState.first % width;
                            DecodeState.secondRow = DecodeState.second / width;
                            DecodeState.secondColumn = DecodeState.second % width;
                            if (DecodeState.firstColumn == DecodeState.secondColumn) {
                                DecodeState.firstRow = AdLogUtil.wrapOffset(DecodeState.firstRow, width, 1, width);
                                DecodeState.secondRow = AdLogUtil.wrapOffset(DecodeState.secondRow, width, 1, width);
                                int firstPosition = DecodeState.firstRow * width + DecodeState.firstColumn;
                                int secondPosition = DecodeState.secondRow * width + DecodeState.secondColumn;
                                int position = DecodeState.index;
                                decoded[position] = table[firstPosition];
                                decoded[position + 1] = table[secondPosition];
                            } else if (DecodeState.firstRow == DecodeState.secondRow) {
                                DecodeState.firstColumn = AdLogUtil.wrapOffset(DecodeState.firstColumn, width, 1, width);
                                DecodeState.secondColumn = AdLogUtil.wrapOffset(DecodeState.secondColumn, width, 1, width);
                                int firstPosition = DecodeState.firstRow * width + DecodeState.firstColumn;
                                int secondPosition = DecodeState.secondRow * width + DecodeState.secondColumn;
                                int position = DecodeState.index;
                                decoded[position] = table[firstPosition];
                                decoded[position + 1] = table[secondPosition];
                            } else {
                                int firstPosition = DecodeState.firstRow * width + DecodeState.secondColumn;
                                int secondPosition = DecodeState.secondRow * width + DecodeState.firstColumn;
                                int position = DecodeState.index;
                                decoded[position] = table[firstPosition];
                                decoded[position + 1] = table[secondPosition];
                            }
                        }
                        DecodeState.index += 2;
                    }
                }
                result = new String(decoded);
            }
            return result;
        }

        private static String decodeWithKey(String s, int i) {
            char[] charArray = s != null ? s.toCharArray() : null;
            synchronized (SetupFuture.lock) {
                SetupFuture.key = i;
                char[] cArr = new char[charArray.length];
                SetupFuture.index = 0;
                while (true) {
                    int i2 = SetupFuture.index;
                    if (i2 < charArray.length) {
                        cArr[i2] = (char) (charArray[i2] ^ (SetupFuture.key * i2) ^ keyMask);
                        SetupFuture.index++;
                    } else {
                        return new String(cArr);
                    }
                }
            }
        }

        private MethodQueryBuilder excludeModifiers(int excludedModifiers) {
            int i = opCounter;
            int i2 = i + 23;
            opState = i2 % 128;
            int i3 = i2 % 2;
            SearchFlags searchFlags = query;
            searchFlags.excludedModifiers = excludedModifiers | searchFlags.excludedModifiers;
            int i4 = i + 89;
            opState = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 76 / 0;
            }
            return this;
        }

        private MethodQuery build() {
            int i = opState + 105;
            opCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return query;
        }

        private MethodQueryBuilder setParameterTypes(List<Class> parameterTypes) {
            opState = (opCounter + 9) % 128;
            MethodQuery.setParameterTypes(query, parameterTypes);
            opState = (opCounter + 119) % 128;
            return this;
        }

        private MethodQueryBuilder setReturnType(Class clazz) {
            int i = opState + 87;
            opCounter = i % 128;
            if (i % 2 == 0) {
                MethodQuery.setReturnType(query, clazz);
                throw null;
            }
            MethodQuery.setReturnType(query, clazz);
            opCounter = (opState + 75) % 128;
            return this;
        }

        private MethodQueryBuilder requireModifiers(int requiredModifiers) {
            int i = opCounter;
            opState = (i + 43) % 128;
            SearchFlags searchFlags = query;
            searchFlags.requiredModifiers = requiredModifiers | searchFlags.requiredModifiers;
            opState = (i + 57) % 128;
            return this;
        }

        private MethodQueryBuilder setExactReturnType(boolean exactReturnType) {
            int i = opCounter + 97;
            opState = i % 128;
            if (!(i % 2 != 0)) {
                MethodQuery.setExactReturnType(query, exactReturnType);
            } else {
                MethodQuery.setExactReturnType(query, exactReturnType);
                Object obj = null;
                obj.hashCode();
            }
            int i2 = opState + 105;
            opCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 9 / 0;
            }
            return this;
        }

        private MethodQueryBuilder setOptions(boolean enabled, int maxMatches) {
            int i = opState + 25;
            opCounter = i % 128;
            if (i % 2 == 0) {
                SearchFlags searchFlags = query;
                searchFlags.enabled = enabled;
                searchFlags.maxMatches = maxMatches;
                int i2 = 88 / 0;
                return this;
            }
            SearchFlags searchFlags2 = query;
            searchFlags2.enabled = enabled;
            searchFlags2.maxMatches = maxMatches;
            return this;
        }

        private MethodQueryBuilder setLimit(int limit) {
            opState = (opCounter + 47) % 128;
            MethodQuery.setLimit(query, limit);
            int i = opState + 51;
            opCounter = i % 128;
            if (i % 2 == 0) {
                int i2 = 24 / 0;
            }
            return this;
        }

        private MethodQueryBuilder setParameterCount(int parameterCount) {
            int i = opCounter + 55;
            opState = i % 128;
            if (!(i % 2 != 0)) {
                MethodQuery.setParameterCount(query, parameterCount);
            } else {
                MethodQuery.setParameterCount(query, parameterCount);
                Object obj = null;
                obj.hashCode();
            }
            return this;
        }

        private MethodQueryBuilder resetQuery() {
            int i = opCounter + 73;
            opState = i % 128;
            if (!(i % 2 != 0)) {
                query.reset();
            } else {
                query.reset();
                Object obj = null;
                obj.hashCode();
            }
            return this;
        }

        private MethodQueryBuilder addExcludedReturnType(Class clazz) {
            opState = (opCounter + 113) % 128;
            MethodQuery.getExcludedReturnTypes(query).add(clazz);
            opState = (opCounter + 93) % 128;
            return this;
        }
    }

    public static List setParameterTypes(MethodQuery methodQuery, List list) {
        methodQuery.parameterTypes = list;
        return list;
    }

    public static int setLimit(MethodQuery methodQuery, int i) {
        methodQuery.limit = i;
        return i;
    }

    public static List getExcludedReturnTypes(MethodQuery methodQuery) {
        return methodQuery.excludedReturnTypes;
    }

    public static int setParameterCount(MethodQuery methodQuery, int i) {
        methodQuery.parameterCount = i;
        return i;
    }

    public static boolean setExactReturnType(MethodQuery methodQuery, boolean z) {
        methodQuery.exactReturnType = z;
        return z;
    }

    public static Class setReturnType(MethodQuery methodQuery, Class cls) {
        methodQuery.returnType = cls;
        return cls;
    }
}
