/*
 * Keeps name-to-value bindings in a chain of scopes linked by parent references, the way an
 * interpreter resolves variables. lookup and bind start at the scope they are called on and walk
 * up the parent links. lookup returns the first match or throws; bind overwrites the nearest
 * existing name or else adds it to the starting scope; declareAll pre-declares names as null in
 * one scope. createDefault builds a parentless scope preloaded with Java and Android classes,
 * primitive types, integer constants, the SDK level and ScriptConstants values, each under a name
 * from decodeString. decodeString XORs slices of a static character table that is filled once at
 * class load, using a lock and a shared index.
 */
package com.ironsource.adqualitysdk.sdk.strings;


import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance is one scope. parent, bindings and root belong to the instance. The decode table,
 * the seed and the two counters are static and shared by every instance and thread.
 */
public final class VariableScope {
    /**
     * Together with phase, rewritten by every public method except the constructors, each time as
     * the other value plus a constant, modulo 128. Both start non-negative and only grow before
     * the remainder is taken, so they stay within 0 to 127. No lock guards them.
     */
    private static int counter;
    /**
     * Starts at 1, while counter starts at 0. createDefault, getRoot, lookup, bind and declareAll
     * read or write it alongside counter.
     */
    private static int phase = 1;
    /**
     * 2792 characters, filled once in the static initializer. Every decodeString call reads one
     * slice of it, so an offset plus a length above 2792 raises ArrayIndexOutOfBoundsException.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by each character's position inside a slice and XORed into that character, so the
     * character at position 0 is not affected by it.
     */
    private static long decodeSeed;
    /**
     * The next scope that lookup and bind consult after this one; null ends the walk. Only the
     * constructors set it.
     */
    private VariableScope parent;
    /**
     * This scope's own names. lookup and bind test with containsKey, so a name mapped to null
     * still counts as defined and hides the same name further up the chain.
     */
    private Map<String, Object> bindings;
    /**
     * Chosen once in the constructors and returned by getRoot; nothing else in the class reads it.
     * The no-argument constructor leaves it null.
     */
    private VariableScope root;

    static {
        // Sized to the same 2792 passed below, which is also where the last slice read by
        // createDefault ends.
        char[] cs = new char[2792];
        // Passes the array with start 0 and count 2792. The table has to be ready at class load,
        // because both createDefault and lookup decode names from it.
        StringDecoder.decodeInto("",
                "ISO-8859-1", cs, 0, 2792);
        decodeTable = cs;
        // One fixed seed is used by decodeString for every slice, so changing it changes every
        // decoded name, including the keys that createDefault binds.
        decodeSeed = -2604986972438550909L;
    }

    /**
     * Empty bindings and no parent. Unlike the other constructors, this one never assigns root, so
     * getRoot returns null for it. A child created from it through the one- or two-argument
     * constructor inherits that null root.
     */
    public VariableScope() {
        bindings = new HashMap<>();
        parent = null;
        root = null;
    }

    // Builds the root scope holding the classes and constants exposed to scripts.
    public static VariableScope createDefault() {
        // The scope built here has no parent and a null root. Each bind below therefore misses in
        // its walk and stores the name directly in this scope's map, except when a name repeats.
        VariableScope variableScope = new VariableScope();
        // Each decodeString call takes an XOR key char, a length and a table offset. When the
        // platform value shifted right by 16 is 0, this reads length 0 + 6 = 6 from offset 18 -
        // (-1) = 19, because lastIndexOf on an empty string returns -1. The first 19 table
        // characters hold lookup's error text. Each binding's slice then begins where the previous
        // one ended. intern() makes the stored key the canonical String instance.
        variableScope.bind(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                ExpandableListView.getPackedPositionGroup(0L) + 6, 18 - TextUtils.lastIndexOf("", '0')).intern(),
                System.class);
        // With a maximum key code below 65536 the key is 0. indexOf of "" in "" is 0, so the
        // length is 6. Object's slice, 25 to 30, follows the 19 to 24 slice above.
        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int size = 6 - TextUtils.indexOf("", "");
        // Boxed zero, kept for the two later bindings of the constant 0.
        Integer integer = 0;
        variableScope.bind(decodeString(key, size, 25 - Color.argb(0, 0, 0, 0)).intern(), Object.class);
        char key1 = (char) Color.blue(0);
        int size1 = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The offset depends on the sign of the process CPU time: a positive time gives 32 - 1 =
        // 31, right after the 25 to 30 slice. The length is 5 when the minimum fling velocity
        // shifts to 0.
        variableScope.bind(decodeString(key1, size1, 32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), Class.class);
        // getPackedPositionChild(0L) is -1 because 0L encodes a group, so the key is 55482. The
        // length is -1 + 6 = 5. axisFromString("") returns -1, giving offset 35 + 1 = 36.
        variableScope.bind(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 55483),
                TextUtils.lastIndexOf("", '0', 0) + 6, 35 - MotionEvent.axisFromString("")).intern(), Field.class);
        // A thread id shifted right by 22 is 0 for ids below 4194304, so String gets length 6 at
        // offset 41.
        variableScope.bind(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 6 - (android.os.Process.myTid() >> 22),
                41 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), String.class);
        char key2 = (char) (Color.argb(0, 0, 0, 0) + 58491);
        // MeasureSpec size of 0 is 0, so the length is 12. Group position 0 packs to 0L, whose
        // sign of 0 gives offset 47.
        int size2 = View.MeasureSpec.getSize(0) + 12;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        variableScope.bind(decodeString(key2, size2, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47).intern(),
                CharSequence.class);
        // getOffsetAfter on an empty string returns 0, so the key is 26822 and the length is 0 +
        // 20 = 20.
        char key3 = (char) (TextUtils.getOffsetAfter("", 0) + 26822);
        int size3 = TextUtils.indexOf("", "") + 20;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        // When CPU time is positive, ByteArrayInputStream reads 20 characters from 60 - 1 = 59,
        // right after CharSequence's 47 to 58.
        variableScope.bind(decodeString(key3, size3, 60 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)).intern(),
                ByteArrayInputStream.class);
        char key4 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24790);
        int size4 = Color.green(0) + 15;
        int touchSlop = ViewConfiguration.getTouchSlop();
        // Boxed eight, reused for the later bindings of 8.
        Integer integer1 = 8;
        // Touch slop shifted right by 8 is 0 for slops below 256, so GZIPInputStream reads 15
        // characters from offset 79.
        variableScope.bind(decodeString(key4, size4, (touchSlop >> 8) + 79).intern(), GZIPInputStream.class);
        // lastIndexOf on an empty string returns -1, and getBitsPerPixel(0) returns -1 for an
        // unknown format. ByteArrayOutputStream therefore reads 20 + 1 = 21 characters from 93 + 1
        // = 94.
        variableScope.bind(decodeString((char) TextUtils.getOffsetBefore("", 0), 20 - TextUtils.lastIndexOf("", '0', 0, 0),
                93 - ImageFormat.getBitsPerPixel(0)).intern(), ByteArrayOutputStream.class);
        // The key is -1 - (-1) = 0. The length is 12 once the drawing cache size shifted right by
        // 24 is 0. The offset is 0 + 115 = 115, just after 94 + 21.
        variableScope.bind(decodeString((char) (-1 - MotionEvent.axisFromString("")),
                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", "", 0) + 115)
                .intern(), StringWriter.class);
        // Boxed one, reused for the later bindings of 1.
        Integer integer2 = 1;
        char key5 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexToFloat = TypedValue.complexToFloat(0);
        // A positive scroll friction gives length 18 - 1 = 17. complexToFloat(0) is 0, giving
        // offset 127 for InputStreamReader, so its slice runs 127 to 143.
        variableScope.bind(decodeString(key5, 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127).intern(), InputStreamReader.class);
        char key6 = (char) View.MeasureSpec.getSize(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0, so JSONObject reads 10 characters from 144.
        variableScope.bind(decodeString(key6, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10,
                144 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), JSONObject.class);
        char key7 = (char) (KeyEvent.getDeadChar(0, 0) + 36838);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the offset is
        // -16777216 + 16777370 = 154. The length is 9 because group position 0 packs to 0L.
        variableScope.bind(decodeString(key7, 9 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                Color.rgb(0, 0, 0) + 16777370).intern(), JSONArray.class);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the top bit, so the packed value is negative. Its
        // sign of -1 makes the key -1 - (-1) = 0.
        char key8 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int size5 = 9 - (android.os.Process.myTid() >> 22);
        float length = PointF.length(0.0F, 0.0F);
        // TextUtils reads 9 characters from offset 163, and the next binding starts at 172.
        variableScope.bind(decodeString(key8, size5, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 163).intern(), TextUtils.class);
        // Matcher reads 7 characters from -1 + 173 = 172, and Pattern then starts at 179.
        variableScope.bind(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 7,
                ExpandableListView.getPackedPositionChild(0L) + 173).intern(), Matcher.class);
        variableScope.bind(decodeString((char) (Color.green(0) + 41628), Color.argb(0, 0, 0, 0) + 7,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 179).intern(), Pattern.class);
        char key9 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22886);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        // The negative child packing gives length 6 - (-1) = 7. The zero group packing gives
        // offset 186, after Pattern's 179 to 185.
        variableScope.bind(decodeString(key9, 6 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                186 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1)).intern(),
                Boolean.class);
        // Character reads 9 characters from 193 when the thread id shift is 0.
        variableScope.bind(decodeString((char) Color.alpha(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 9,
                193 - (android.os.Process.myTid() >> 22)).intern(), Character.class);
        char key10 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        // Boxed four, reused for the later bindings of 4.
        Integer integer3 = 4;
        // MeasureSpec mode of 0 and packed type of 0L are both 0, so Byte reads 4 characters from
        // 202. Short then starts at 206.
        variableScope.bind(decodeString(key10, 4 - View.MeasureSpec.getMode(0), 202 - ExpandableListView.getPackedPositionType(0L)).intern(),
                Byte.class);
        variableScope.bind(decodeString((char) View.MeasureSpec.getMode(0), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                206 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), Short.class);
        // combineMeasuredStates(0, 0) is 0, so Integer gets key 9310, length 7 and offset 211.
        variableScope.bind(decodeString((char) (View.combineMeasuredStates(0, 0) + 9310), 7 - TextUtils.getOffsetAfter("", 0),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 211).intern(), Integer.class);
        char key11 = (char) (51224 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int size6 = 4 - TextUtils.indexOf("", "");
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Long reads 4 characters from 218, right after Integer's 211 to 217.
        variableScope.bind(decodeString(key11, size6, (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 218).intern(),
                Long.class);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        char key12 = (char) (34112 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1));
        int size7 = 4 - TextUtils.lastIndexOf("", '0');
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        // complexToFloat(0) is 0, so the key is 34112. lastIndexOf gives length 4 - (-1) = 5. The
        // negative child packing gives offset 221 + 1 = 222.
        variableScope.bind(decodeString(key12, size7, 221 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1)).intern(),
                Float.class);
        // Gravity.getAbsoluteGravity(0, 0) is 0, so Double reads 6 characters from 227.
        variableScope.bind(decodeString((char) (61473 - Gravity.getAbsoluteGravity(0, 0)), 6 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 227).intern(), Double.class);
        // java.net.URI reads 3 characters from 233.
        variableScope.bind(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) + 3,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 233).intern(), URI.class);
        // Again Color.rgb(0, 0, 0) is -16777216, so -16777216 + 16777452 gives offset 236 for
        // android.net.Uri, three characters after java.net.URI. The two classes are bound under
        // separate names.
        variableScope.bind(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 3,
                Color.rgb(0, 0, 0) + 16777452).intern(), Uri.class);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives key 1 - 1 = 0. URL reads 3 characters from 239.
        variableScope.bind(decodeString((char) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 3, 239 - (ViewConfiguration.getEdgeSlop() >> 16))
                .intern(), URL.class);
        char key13 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so UrlQuerySanitizer gets length 18 - 1 = 17 at
        // offset 242.
        variableScope.bind(decodeString(key13, 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 242 - Color.green(0)).intern(),
                UrlQuerySanitizer.class);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        // A positive CPU time gives key 9171. VideoView reads 9 characters from 259.
        variableScope.bind(decodeString((char) (9172 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1)),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9, TextUtils.getOffsetAfter("", 0) + 259).intern(),
                VideoView.class);
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        // indexOf of '0' in an empty string is -1, so MediaPlayer reads 11 characters from 268.
        variableScope.bind(decodeString((char) (20539 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1)),
                10 - TextUtils.indexOf("", '0'), 268 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), MediaPlayer.class);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key14 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int size8 = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        // A positive global-action timeout gives key 0. WebView reads 7 characters from 279.
        variableScope.bind(decodeString(key14, size8, (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1) + 279).intern(),
                WebView.class);
        char key15 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        // The negative child packing gives length -1 + 12 = 11 for FrameLayout at 286. ImageButton
        // follows at 297.
        variableScope.bind(decodeString(key15, (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 12,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 286).intern(), FrameLayout.class);
        variableScope.bind(decodeString((char) TextUtils.getTrimmedLength(""), (KeyEvent.getMaxKeyCode() >> 16) + 11,
                View.MeasureSpec.getMode(0) + 297).intern(), ImageButton.class);
        char key16 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 18910);
        int size9 = 10 - TextUtils.getOffsetAfter("", 0);
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // URLDecoder takes length 10 at offset 308. A second bind further down passes the same
        // length and offset when the process id shifted right by 22 is 0. The name is already
        // present by then, so bind's update path stores URLDecoder again.
        variableScope.bind(decodeString(key16, size9, 308 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1)).intern(),
                URLDecoder.class);
        float length1 = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the key is 55325. indexOf of '0' in "" is -1, giving offset
        // 318, just after 308 + 10.
        variableScope.bind(decodeString((char) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 55325), TextUtils.indexOf("", "") + 9,
                TextUtils.indexOf("", '0', 0) + 319).intern(), ViewGroup.class);
        // The offset is 326 minus the group id returned for an empty name. It lines up with 318 +
        // 9 = 327 when that id is -1.
        variableScope.bind(decodeString((char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 9,
                326 - android.os.Process.getGidForName("")).intern(), ImageView.class);
        char key17 = (char) (Color.red(0) + 50520);
        int size10 = 5 - Color.argb(0, 0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // SystemClock.elapsedRealtime() is positive, so Array reads 5 characters from 336.
        variableScope.bind(decodeString(key17, size10, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 335).intern(), Array.class);
        char key18 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action timeout gives length 7 - 1 = 6 for Arrays at 341. Math follows
        // at 347.
        variableScope.bind(decodeString(key18, 7 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 341).intern(), Arrays.class);
        variableScope.bind(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - Color.alpha(0),
                KeyEvent.getDeadChar(0, 0) + 347).intern(), Math.class);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        // ArrayList reads 9 characters from 351, and List starts at 360.
        variableScope.bind(decodeString((char) (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
                351 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), ArrayList.class);
        char key19 = (char) (View.resolveSize(0, 0) + 21869);
        int size11 = 4 - TextUtils.indexOf("", "");
        float length2 = PointF.length(0.0F, 0.0F);
        variableScope.bind(decodeString(key19, size11, 360 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1)).intern(), List.class);
        char key20 = (char) (38001 - (android.os.Process.myTid() >> 22));
        float length3 = PointF.length(0.0F, 0.0F);
        // getBitsPerPixel(0) is -1, so HashSet reads 7 characters from 364.
        variableScope.bind(decodeString(key20, (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 7, ImageFormat.getBitsPerPixel(0) + 365)
                .intern(), HashSet.class);
        char key21 = (char) (TextUtils.indexOf("", "", 0, 0) + 11165);
        int size12 = 3 - (android.os.Process.myTid() >> 22);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout gives offset 372 - 1 = 371, so Set reads 3 characters
        // there.
        variableScope.bind(decodeString(key21, size12, 372 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                Set.class);
        // HashMap reads 7 characters from 374, and Map follows at 381.
        variableScope.bind(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 29941), TextUtils.getTrimmedLength("") + 7,
                374 - TextUtils.getTrimmedLength("")).intern(), HashMap.class);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        // When the global-action timeout is positive, the key is 1 - 1 = 0. Map gets length 3 and
        // offset 381.
        variableScope.bind(decodeString((char) ((globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) - 1),
                3 - Color.blue(0), 381 - Color.red(0)).intern(), Map.class);
        // WeakHashMap reads 11 characters from 384.
        variableScope.bind(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 384).intern(),
                WeakHashMap.class);
        char key22 = (char) (52199 - Color.alpha(0));
        float maxVolume1 = AudioTrack.getMaxVolume();
        // The positive maximum volume gives length 14 - 1 = 13. The offset is the modifier meta
        // mask cast to byte, plus 396. It follows WeakHashMap's 384 + 11 = 395 when that cast
        // yields -1.
        variableScope.bind(decodeString(key22, 14 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                (byte) KeyEvent.getModifierMetaStateMask() + 396).intern(), WeakReference.class);
        // -16777216 + 16804667 gives the key 27451. The length is the empty-name group id plus 18,
        // and the offset is 408.
        variableScope.bind(decodeString((char) (Color.rgb(0, 0, 0) + 16804667), android.os.Process.getGidForName("") + 18,
                TextUtils.getCapsMode("", 0, 0) + 408).intern(), ConcurrentHashMap.class);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        // A positive elapsed realtime gives key 55889. Intent reads 6 characters from 425, and
        // Bundle follows at 431.
        variableScope.bind(decodeString((char) (55890 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6, 425 - View.resolveSize(0, 0)).intern(),
                Intent.class);
        variableScope.bind(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1), (android.os.Process.myTid() >> 22) + 6,
                View.resolveSize(0, 0) + 431).intern(), Bundle.class);
        // The repeat binding of URLDecoder described above. It reuses the slice at 308 instead of
        // taking a new one.
        variableScope.bind(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 18911), 10 - Color.green(0),
                (android.os.Process.myPid() >> 22) + 308).intern(), URLDecoder.class);
        // AndroidCharacter.getMirror('0') returns '0', which is 48, so Collections reads 11
        // characters from 485 - 48 = 437.
        variableScope.bind(decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25016),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, 485 - AndroidCharacter.getMirror('0')).intern(),
                Collections.class);
        // ExecutorService reads 15 characters from 448.
        variableScope.bind(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 15 - View.combineMeasuredStates(0, 0),
                448 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), ExecutorService.class);
        // A process id shifted right by 22 is 0 for pids below 4194304, so BroadcastReceiver gets
        // key 11330, length 17 and offset 463.
        variableScope.bind(decodeString((char) (11330 - (android.os.Process.myPid() >> 22)), View.getDefaultSize(0, 0) + 17,
                Color.blue(0) + 463).intern(), BroadcastReceiver.class);
        // 48 - getMirror('0') is 0, and indexOf of '0' in "" is -1, so IntentFilter reads 12
        // characters from 480.
        variableScope.bind(decodeString((char) (48 - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", '0') + 13,
                480 - TextUtils.indexOf("", "")).intern(), IntentFilter.class);
        char key23 = (char) (42209 - Color.red(0));
        int size13 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
        float complexToFloat3 = TypedValue.complexToFloat(0);
        // ParameterizedType reads 17 characters from 492.
        variableScope.bind(decodeString(key23, size13, 492 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1)).intern(),
                ParameterizedType.class);
        char key24 = (char) (55859 - AndroidCharacter.getMirror('0'));
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        // Base64 gets key 55859 - 48 = 55811 and length 1 + 5 = 6 from the positive scroll
        // friction, at offset 509. View follows at 515.
        variableScope.bind(decodeString(key24, (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 5,
                509 - TextUtils.indexOf("", "", 0)).intern(), Base64.class);
        variableScope.bind(decodeString((char) (Color.red(0) + 59233), 4 - ExpandableListView.getPackedPositionType(0L),
                515 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), View.class);
        char key25 = (char) (20153 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int size14 = 10 - TextUtils.lastIndexOf("", '0');
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        // ClassLoader reads 11 characters from 519.
        variableScope.bind(decodeString(key25, size14, (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1) + 519)
                .intern(), ClassLoader.class);
        // The drawing cache size shifted right by 24 gives key 0 and length 4. axisFromString("")
        // is -1, so Enum's offset is 530.
        variableScope.bind(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), MotionEvent.axisFromString("") + 531)
                .intern(), Enum.class);
        float maxVolume2 = AudioTrack.getMaxVolume();
        // The positive maximum volume gives key 18391. Number reads 6 characters from 534.
        variableScope.bind(decodeString((char) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 18390),
                6 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getTapTimeout() >> 16) + 534).intern(),
                Number.class);
        char key26 = (char) (View.resolveSize(0, 0) + 4182);
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        // The negative child packing gives length 7 + 1 = 8 for Activity, and the lastIndexOf term
        // gives offset 540.
        variableScope.bind(decodeString(key26, 7 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1),
                TextUtils.lastIndexOf("", '0', 0, 0) + 541).intern(), Activity.class);
        // StringBuffer reads 12 characters from 548.
        variableScope.bind(decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48567), KeyEvent.normalizeMetaState(0) + 12,
                548 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), StringBuffer.class);
        char key27 = (char) (Color.argb(0, 0, 0, 0) + 5292);
        int size15 = View.combineMeasuredStates(0, 0) + 13;
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive, so StringBuilder reads 13 characters from 560. Thread follows at
        // 573.
        variableScope.bind(decodeString(key27, size15, 561 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                StringBuilder.class);
        variableScope.bind(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 6 - KeyEvent.normalizeMetaState(0),
                573 - View.getDefaultSize(0, 0)).intern(), Thread.class);
        char key28 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39849);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() is 0, so its sign leaves Void at length 4, offset 579. Type follows at
        // 583.
        variableScope.bind(decodeString(key28, 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 579).intern(), Void.class);
        variableScope.bind(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 4 - TextUtils.getOffsetAfter("", 0),
                583 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), Type.class);
        char key29 = (char) (KeyEvent.getDeadChar(0, 0) + 20712);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        // ScriptTypeSupport is bound the same way as the platform classes, under a 6-character
        // name at offset 587.
        variableScope.bind(decodeString(key29, (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 5,
                587 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), ScriptTypeSupport.class);
        // Reference reads 9 characters from 593, and AbstractList follows at 602.
        variableScope.bind(decodeString((char) (63407 - Color.red(0)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
                View.MeasureSpec.getSize(0) + 593).intern(), Reference.class);
        char key30 = (char) (30440 - View.combineMeasuredStates(0, 0));
        float minVolume1 = AudioTrack.getMinVolume();
        variableScope.bind(decodeString(key30, (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 12, View.resolveSize(0, 0) + 602)
                .intern(), AbstractList.class);
        char key31 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int size16 = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float complexToFloat4 = TypedValue.complexToFloat(0);
        // AbstractMap reads 11 characters from 614.
        variableScope.bind(decodeString(key31, size16, 614 - (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1)).intern(),
                AbstractMap.class);
        // The empty-name group id of -1 gives Handler length 7 and offset 625.
        variableScope.bind(decodeString((char) (TextUtils.indexOf("", "", 0, 0) + 48325), 6 - android.os.Process.getGidForName(""),
                624 - TextUtils.indexOf("", '0', 0)).intern(), Handler.class);
        long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
        // HandlerThread reads 13 characters from 632.
        variableScope.bind(decodeString((char) (packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1),
                (KeyEvent.getMaxKeyCode() >> 16) + 13, 631 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                HandlerThread.class);
        // The calling thread's priority lies between -20 and 19, so priority + 20 is in 0 to 39,
        // and shifting right by 6 gives 0. The key is therefore 3696, and Log reads 3 characters
        // from 645.
        variableScope.bind(decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3696),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3, 645 - (ViewConfiguration.getTouchSlop() >> 8))
                .intern(), Log.class);
        // SurfaceView reads 11 characters from 648.
        variableScope.bind(decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17743),
                11 - (ViewConfiguration.getJumpTapTimeout() >> 16), 648 - View.MeasureSpec.makeMeasureSpec(0, 0))
                .intern(), SurfaceView.class);
        // -16777216 + 16815903 gives key 38687. TextureView reads 11 characters from 659.
        variableScope.bind(decodeString((char) (Color.rgb(0, 0, 0) + 16815903), 11 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 659).intern(), TextureView.class);
        char key32 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        int size17 = 15 - KeyEvent.keyCodeFromString("");
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // getBitsPerPixel(0) is -1, so the key is 0. The offset 670 starts right after
        // TextureView's 659 + 11, and the slice runs for 15 characters.
        variableScope.bind(decodeString(key32, size17, (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 670).intern(),
                GestureDetector.class);
        // -16777193 - (-16777216) = 23, so the nested SimpleOnGestureListener class gets a
        // 23-character name at offset 685.
        variableScope.bind(decodeString((char) (View.MeasureSpec.getMode(0) + 7958), -16777193 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 685).intern(),
                GestureDetector.SimpleOnGestureListener.class);
        char key33 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13747);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        // Positive uptime gives Context length 8 - 1 = 7 at offset 708. WebChromeClient follows at
        // 715.
        variableScope.bind(decodeString(key33, 8 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                708 - TextUtils.getCapsMode("", 0, 0)).intern(), Context.class);
        variableScope.bind(decodeString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 27191),
                15 - (ViewConfiguration.getTouchSlop() >> 8),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 715).intern(), WebChromeClient.class);
        // Dialog reads 6 characters from 730, and Fragment follows at 736.
        variableScope.bind(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 49855), TextUtils.getOffsetAfter("", 0) + 6,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 730).intern(), Dialog.class);
        variableScope.bind(decodeString((char) (7250 - Color.red(0)), Color.alpha(0) + 8,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 736).intern(), Fragment.class);
        char key34 = (char) (2875 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int size18 = 14 - TextUtils.getTrimmedLength("");
        float complexToFloat5 = TypedValue.complexToFloat(0);
        // DialogFragment reads 14 characters from 744.
        variableScope.bind(decodeString(key34, size18, (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1) + 744).intern(),
                DialogFragment.class);
        // Application reads 11 characters from 758, and Resources follows at 769.
        variableScope.bind(decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 33917),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11, 758 - View.MeasureSpec.getMode(0)).intern(),
                Application.class);
        variableScope.bind(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 9 - Gravity.getAbsoluteGravity(0, 0),
                769 - View.MeasureSpec.getSize(0)).intern(), Resources.class);
        char key35 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 18604);
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        // The byte-cast mask adds -1 to the key, giving 18603. IntentSender reads 12 characters
        // from 778.
        variableScope.bind(decodeString(key35, 13 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1),
                778 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), IntentSender.class);
        // -16777212 + 16777216 = 4 gives Pair's length, at offset 790.
        variableScope.bind(decodeString((char) TextUtils.indexOf("", "", 0), -16777212 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getTouchSlop() >> 8) + 790).intern(), Pair.class);
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        char key36 = (char) ((scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1) - 1);
        int size19 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // LinkedList gets key 0 and reads 10 characters from 794.
        variableScope.bind(decodeString(key36, size19, 794 - (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1)).intern(),
                LinkedList.class);
        char key37 = (char) (TextUtils.indexOf("", "", 0, 0) + 23906);
        int size20 = 10 - ExpandableListView.getPackedPositionChild(0L);
        float length4 = PointF.length(0.0F, 0.0F);
        // getPackedPositionChild(0L) is -1, so MotionEvent reads 11 characters from 804.
        variableScope.bind(decodeString(key37, size20, 804 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1)).intern(), MotionEvent.class);
        float length5 = PointF.length(0.0F, 0.0F);
        char key38 = (char) ((length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1) + 30335);
        int size21 = Color.blue(0) + 8;
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action timeout gives Modifier offset 815, length 8.
        variableScope.bind(decodeString(key38, size21, (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 814)
                .intern(), Modifier.class);
        char key39 = (char) (13456 - (byte) KeyEvent.getModifierMetaStateMask());
        int size22 = 12 - (byte) KeyEvent.getModifierMetaStateMask();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        // Subtracting the byte-cast mask adds 1 when that cast gives -1. AtomicBoolean therefore
        // gets key 13457 and reads 13 characters from 823.
        variableScope.bind(decodeString(key39, size22, 824 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1)).intern(),
                AtomicBoolean.class);
        char key40 = (char) View.combineMeasuredStates(0, 0);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        // Positive uptime gives Window length 6. indexOf of '0' in "" is -1, so the offset is 836.
        variableScope.bind(decodeString(key40, (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 5, 835 - TextUtils.indexOf("", '0'))
                .intern(), Window.class);
        char key41 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 9873);
        int size23 = 11 - View.combineMeasuredStates(0, 0);
        float maxVolume3 = AudioTrack.getMaxVolume();
        // AdapterView reads 11 characters from 842. Adapter follows at 853.
        variableScope.bind(decodeString(key41, size23, 843 - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1)).intern(), AdapterView.class);
        char key42 = (char) (8628 - View.resolveSize(0, 0));
        int size24 = 6 - TextUtils.lastIndexOf("", '0', 0, 0);
        float length6 = PointF.length(0.0F, 0.0F);
        variableScope.bind(decodeString(key42, size24, (length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1) + 853).intern(), Adapter.class);
        char key43 = (char) ExpandableListView.getPackedPositionGroup(0L);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        // ScrollView reads 10 characters from 860.
        variableScope.bind(decodeString(key43, 11 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                TextUtils.indexOf("", '0') + 861).intern(), ScrollView.class);
        // TextView reads 8 characters from 870, and Button follows at 878.
        variableScope.bind(decodeString((char) (View.MeasureSpec.getSize(0) + 45571), View.getDefaultSize(0, 0) + 8,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 870).intern(), TextView.class);
        variableScope.bind(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 22707), 6 - View.MeasureSpec.getMode(0),
                878 - KeyEvent.getDeadChar(0, 0)).intern(), Button.class);
        char key44 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        int size25 = -16777204 - Color.rgb(0, 0, 0);
        float minVolume2 = AudioTrack.getMinVolume();
        // -16777204 + 16777216 = 12 gives LinearLayout's length, at offset 884.
        variableScope.bind(decodeString(key44, size25, (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 884).intern(), LinearLayout.class);
        char key45 = (char) (View.MeasureSpec.getMode(0) + 26463);
        int size26 = View.MeasureSpec.getSize(0) + 14;
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        // RelativeLayout reads 14 characters from 896.
        variableScope.bind(decodeString(key45, size26, (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1) + 895)
                .intern(), RelativeLayout.class);
        char key46 = (char) (41551 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        float maxVolume4 = AudioTrack.getMaxVolume();
        // View.OnClickListener reads 15 characters from 910, and OnLayoutChangeListener follows
        // with 22 at 925.
        variableScope.bind(decodeString(key46, (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) + 14,
                910 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), View.OnClickListener.class);
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        variableScope.bind(decodeString((char) ((globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1) - 1),
                22 - Color.alpha(0), 925 - TextUtils.getCapsMode("", 0, 0)).intern(), View.OnLayoutChangeListener.class);
        long globalActionKeyTimeout7 = ViewConfiguration.getGlobalActionKeyTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is compared with -1 rather than 0, so any non-negative thread
        // time gives length 14 + 1 = 15 for KeyguardManager at 947.
        variableScope.bind(decodeString((char) ((globalActionKeyTimeout7 < 0L ? -1 : globalActionKeyTimeout7 == 0L ? 0 : 1) - 1),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14,
                947 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), KeyguardManager.class);
        char key47 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45309);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        // AtomicReference reads 15 characters from 962.
        variableScope.bind(decodeString(key47, 16 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1),
                Gravity.getAbsoluteGravity(0, 0) + 962).intern(), AtomicReference.class);
        long packedPositionForGroup7 = ExpandableListView.getPackedPositionForGroup(0);
        // PreferenceManager reads 17 characters from 977.
        variableScope.bind(decodeString((char) (packedPositionForGroup7 < 0L ? -1 : packedPositionForGroup7 == 0L ? 0 : 1),
                View.MeasureSpec.getSize(0) + 17, 977 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                PreferenceManager.class);
        // getBitsPerPixel(0) is -1, so Executor reads 8 characters from 994.
        variableScope.bind(decodeString((char) KeyEvent.getDeadChar(0, 0), 8 - Color.red(0), ImageFormat.getBitsPerPixel(0) + 995).intern(),
                Executor.class);
        long uptimeMillis3 = SystemClock.uptimeMillis();
        // Positive uptime gives key 0. ScriptExecutorSupport reads 18 characters from 1001 + 1 =
        // 1002.
        variableScope.bind(decodeString((char) (1 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1)), Color.argb(0, 0, 0, 0) + 18,
                1001 - TextUtils.lastIndexOf("", '0', 0)).intern(), ScriptExecutorSupport.class);
        float length7 = PointF.length(0.0F, 0.0F);
        // Proxy reads 5 characters from 1020, and SharedPreferences follows at 1025.
        variableScope.bind(decodeString((char) (length7 > 0.0F ? 1 : length7 == 0.0F ? 0 : -1),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                1020 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), Proxy.class);
        float complexToFloat6 = TypedValue.complexToFloat(0);
        variableScope.bind(decodeString((char) ((complexToFloat6 > 0.0F ? 1 : complexToFloat6 == 0.0F ? 0 : -1) + 37933),
                16 - android.os.Process.getGidForName(""), (ViewConfiguration.getTouchSlop() >> 8) + 1025).intern(),
                SharedPreferences.class);
        // From here the script-side types ScriptStorage, ScriptWebViewClient,
        // ScriptWebViewObserver, ScriptFunction, ScriptCallback and ScriptObject are bound next to
        // WebViewClient. Scripts can name them just like the platform classes. Offsets run 1042,
        // 1055, 1068, 1090, 1114, 1128 and 1140.
        variableScope.bind(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.red(0) + 13,
                View.resolveSize(0, 0) + 1042).intern(), ScriptStorage.class);
        char key48 = (char) (63498 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int size27 = 13 - View.resolveSizeAndState(0, 0, 0);
        long packedPositionForGroup8 = ExpandableListView.getPackedPositionForGroup(0);
        variableScope.bind(decodeString(key48, size27, 1055 - (packedPositionForGroup8 < 0L ? -1 : packedPositionForGroup8 == 0L ? 0 : 1))
                .intern(), WebViewClient.class);
        long packedPositionForGroup9 = ExpandableListView.getPackedPositionForGroup(0);
        variableScope.bind(decodeString((char) (packedPositionForGroup9 < 0L ? -1 : packedPositionForGroup9 == 0L ? 0 : 1),
                ExpandableListView.getPackedPositionGroup(0L) + 22, KeyEvent.keyCodeFromString("") + 1068).intern(),
                ScriptWebViewClient.class);
        char key49 = (char) (Drawable.resolveOpacity(0, 0) + 48574);
        int size28 = ExpandableListView.getPackedPositionGroup(0L) + 24;
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        // Drawable.resolveOpacity with equal inputs returns that input, so the key is 48574.
        variableScope.bind(decodeString(key49, size28, 1091 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1)).intern(),
                ScriptWebViewObserver.class);
        variableScope.bind(decodeString((char) (3353 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 1114).intern(),
                ScriptFunction.class);
        char key50 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int size29 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
        long packedPositionForGroup10 = ExpandableListView.getPackedPositionForGroup(0);
        variableScope.bind(decodeString(key50, size29, (packedPositionForGroup10 < 0L ? -1 : packedPositionForGroup10 == 0L ? 0 : 1) + 1128)
                .intern(), ScriptCallback.class);
        variableScope.bind(decodeString((char) (50021 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                11 - (ViewConfiguration.getTapTimeout() >> 16), 1140 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                ScriptObject.class);
        float maxVolume5 = AudioTrack.getMaxVolume();
        // Bitmap reads 6 characters from 1151. It is the last class bound before the integer
        // constants.
        variableScope.bind(decodeString((char) (1 - (maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1)),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 6, 1151 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                Bitmap.class);
        // Powers of two follow, from 1 up to 2048, each under its own name at offsets 1157, 1172,
        // 1188, 1206 and onward. The boxed locals created earlier supply 1, 4 and 8.
        variableScope.bind(decodeString((char) (37437 - Color.red(0)), 15 - (ViewConfiguration.getEdgeSlop() >> 16),
                TextUtils.indexOf("", "", 0) + 1157).intern(), integer2);
        char key51 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int size30 = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float maxVolume6 = AudioTrack.getMaxVolume();
        variableScope.bind(decodeString(key51, size30, (maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1) + 1171).intern(),
                Integer.valueOf(2));
        // -16776028 + 16777216 gives offset 1188 for the constant 4.
        variableScope.bind(decodeString((char) TextUtils.getCapsMode("", 0, 0), 18 - Color.alpha(0), -16776028 - Color.rgb(0, 0, 0))
                .intern(), integer3);
        variableScope.bind(decodeString((char) (34126 - TextUtils.getOffsetAfter("", 0)), Color.blue(0) + 15,
                1206 - KeyEvent.getDeadChar(0, 0)).intern(), integer1);
        float complexToFloat7 = TypedValue.complexToFloat(0);
        variableScope.bind(decodeString((char) ((complexToFloat7 > 0.0F ? 1 : complexToFloat7 == 0.0F ? 0 : -1) + 21253),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 14,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1221).intern(), Integer.valueOf(16));
        char key52 = (char) Drawable.resolveOpacity(0, 0);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        variableScope.bind(decodeString(key52, 22 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1),
                Color.green(0) + 1235).intern(), Integer.valueOf(32));
        variableScope.bind(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "") + 17,
                -16775960 - Color.rgb(0, 0, 0)).intern(), Integer.valueOf(64));
        variableScope.bind(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                18 - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 1273).intern(),
                Integer.valueOf(128));
        variableScope.bind(decodeString((char) View.MeasureSpec.getSize(0), 14 - TextUtils.lastIndexOf("", '0'),
                MotionEvent.axisFromString("") + 1292).intern(), Integer.valueOf(256));
        char key53 = (char) (45519 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int size31 = AndroidCharacter.getMirror('0') - 30;
        float maxVolume7 = AudioTrack.getMaxVolume();
        // getMirror('0') - 30 is 48 - 30 = 18, the length used for 512 at offset 1306.
        variableScope.bind(decodeString(key53, size31, 1307 - (maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1)).intern(),
                Integer.valueOf(512));
        variableScope.bind(decodeString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 54540),
                ExpandableListView.getPackedPositionType(0L) + 17,
                1324 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), Integer.valueOf(1024));
        variableScope.bind(decodeString((char) (27166 - (ViewConfiguration.getPressedStateDuration() >> 16)), 15 - Color.green(0),
                (ViewConfiguration.getTouchSlop() >> 8) + 1341).intern(), Integer.valueOf(2048));
        // The primitive class objects boolean through void follow, starting at offset 1356, so
        // scripts can name primitive types.
        variableScope.bind(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 54787),
                7 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1356 - TextUtils.indexOf("", "", 0, 0)).intern(),
                boolean.class);
        char key54 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int size32 = 4 - Color.argb(0, 0, 0, 0);
        long packedPositionForGroup11 = ExpandableListView.getPackedPositionForGroup(0);
        variableScope.bind(decodeString(key54, size32, 1363 - (packedPositionForGroup11 < 0L ? -1 : packedPositionForGroup11 == 0L ? 0 : 1))
                .intern(), char.class);
        variableScope.bind(decodeString((char) (-1 - MotionEvent.axisFromString("")),
                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1367).intern(), byte.class);
        float maxVolume8 = AudioTrack.getMaxVolume();
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        variableScope.bind(decodeString((char) (1 - (maxVolume8 > 0.0F ? 1 : maxVolume8 == 0.0F ? 0 : -1)),
                (packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1) + 6,
                KeyEvent.normalizeMetaState(0) + 1371).intern(), short.class);
        char key55 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60101);
        int size33 = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long packedPositionForGroup12 = ExpandableListView.getPackedPositionForGroup(0);
        variableScope.bind(decodeString(key55, size33, (packedPositionForGroup12 < 0L ? -1 : packedPositionForGroup12 == 0L ? 0 : 1) + 1376)
                .intern(), int.class);
        variableScope.bind(decodeString((char) TextUtils.indexOf("", "", 0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                1379 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), long.class);
        char key56 = (char) (40727 - Color.green(0));
        float minVolume3 = AudioTrack.getMinVolume();
        variableScope.bind(decodeString(key56, 5 - (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1383).intern(), float.class);
        char key57 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        float complexToFloat8 = TypedValue.complexToFloat(0);
        variableScope.bind(decodeString(key57, 6 - (complexToFloat8 > 0.0F ? 1 : complexToFloat8 == 0.0F ? 0 : -1),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1388).intern(), double.class);
        variableScope.bind(decodeString((char) View.MeasureSpec.getSize(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                1394 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), void.class);
        // The running device's SDK level, read once when createDefault runs, under a 21-character
        // name at offset 1398.
        variableScope.bind(decodeString((char) (48 - AndroidCharacter.getMirror('0')),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1398).intern(), Integer.valueOf(Build.VERSION.SDK_INT));
        // The constants 0, 4 and 8 are bound under three more names at 1419, 1431 and 1445, using
        // the same boxes as before.
        variableScope.bind(decodeString((char) (2670 - View.resolveSizeAndState(0, 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 12,
                1418 - android.os.Process.getGidForName("")).intern(), integer);
        char key58 = (char) (TextUtils.getOffsetAfter("", 0) + 27298);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        variableScope.bind(decodeString(key58, 15 - (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1),
                1430 - android.os.Process.getGidForName("")).intern(), integer3);
        variableScope.bind(decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 42252), Color.green(0) + 9,
                1444 - TextUtils.indexOf("", '0', 0)).intern(), integer1);
        // The consecutive integers 0 through 12 follow, one per name. The saved boxes are reused
        // for 0, 1, 4 and 8. Offsets run 1454, 1478, 1500, 1524 and on to 1788.
        variableScope.bind(decodeString((char) (38509 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 24 - View.resolveSize(0, 0),
                1454 - Color.argb(0, 0, 0, 0)).intern(), integer);
        variableScope.bind(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8),
                22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 1479).intern(),
                integer2);
        float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        variableScope.bind(decodeString((char) (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1), 24 - Color.green(0),
                1500 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), Integer.valueOf(2));
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        variableScope.bind(decodeString((char) (59226 - (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1)),
                TextUtils.getCapsMode("", 0, 0) + 26, TextUtils.indexOf("", '0') + 1525).intern(), Integer.valueOf(3));
        variableScope.bind(decodeString((char) (10758 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                27 - (ViewConfiguration.getFadingEdgeLength() >> 16), ImageFormat.getBitsPerPixel(0) + 1551).intern(),
                integer3);
        variableScope.bind(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 32 - KeyEvent.getDeadChar(0, 0),
                (byte) KeyEvent.getModifierMetaStateMask() + 1578).intern(), Integer.valueOf(5));
        variableScope.bind(decodeString((char) (51479 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                30 - (android.os.Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 1609).intern(),
                Integer.valueOf(6));
        float minVolume4 = AudioTrack.getMinVolume();
        float maxVolume9 = AudioTrack.getMaxVolume();
        variableScope.bind(decodeString((char) ((minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 60979),
                31 - (maxVolume9 > 0.0F ? 1 : maxVolume9 == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 1639).intern(),
                Integer.valueOf(7));
        char key59 = (char) (12694 - View.getDefaultSize(0, 0));
        float length8 = PointF.length(0.0F, 0.0F);
        variableScope.bind(decodeString(key59, (length8 > 0.0F ? 1 : length8 == 0.0F ? 0 : -1) + 26, 1669 - TextUtils.getTrimmedLength(""))
                .intern(), integer1);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        variableScope.bind(decodeString((char) (1 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1)),
                31 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 1695)
                .intern(), Integer.valueOf(9));
        float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        variableScope.bind(decodeString((char) (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1),
                29 - ImageFormat.getBitsPerPixel(0), 1725 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                Integer.valueOf(10));
        variableScope.bind(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 31 - TextUtils.lastIndexOf("", '0', 0, 0),
                ExpandableListView.getPackedPositionType(0L) + 1756).intern(), Integer.valueOf(11));
        char key60 = (char) (31968 - TextUtils.lastIndexOf("", '0', 0));
        long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
        variableScope.bind(decodeString(key60, (elapsedCpuTime5 < 0L ? -1 : elapsedCpuTime5 == 0L ? 0 : 1) + 33, 1788 - Color.blue(0))
                .intern(), Integer.valueOf(12));
        char key61 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int size34 = 20 - MotionEvent.axisFromString("");
        float complexToFloat9 = TypedValue.complexToFloat(0);
        // ScriptConstants.EXPORTED_1 through EXPORTED_43 use the rest of the table, starting at
        // offset 1822.
        variableScope.bind(decodeString(key61, size34, 1822 - (complexToFloat9 > 0.0F ? 1 : complexToFloat9 == 0.0F ? 0 : -1)).intern(),
                ScriptConstants.EXPORTED_1);
        variableScope.bind(decodeString((char) (55195 - Color.red(0)), KeyEvent.keyCodeFromString("") + 14,
                View.MeasureSpec.getMode(0) + 1843).intern(), ScriptConstants.EXPORTED_2);
        variableScope.bind(decodeString((char) (android.os.Process.myTid() >> 22), 14 - (android.os.Process.myPid() >> 22),
                Color.green(0) + 1857).intern(), ScriptConstants.EXPORTED_3);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        variableScope.bind(decodeString((char) ((elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) + 28830),
                11 - TextUtils.lastIndexOf("", '0', 0), 1870 - TextUtils.lastIndexOf("", '0')).intern(), ScriptConstants.EXPORTED_4);
        variableScope.bind(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.alpha(0) + 1883).intern(), ScriptConstants.EXPORTED_5);
        float maxVolume10 = AudioTrack.getMaxVolume();
        char key62 = (char) (10114 - (maxVolume10 > 0.0F ? 1 : maxVolume10 == 0.0F ? 0 : -1));
        int size35 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
        long packedPositionForGroup13 = ExpandableListView.getPackedPositionForGroup(0);
        variableScope.bind(decodeString(key62, size35, (packedPositionForGroup13 < 0L ? -1 : packedPositionForGroup13 == 0L ? 0 : 1) + 1896)
                .intern(), ScriptConstants.EXPORTED_6);
        variableScope.bind(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 17, 1913 - View.resolveSize(0, 0)).intern(), ScriptConstants.EXPORTED_7);
        variableScope.bind(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 43330),
                27 - (ViewConfiguration.getKeyRepeatDelay() >> 16), View.resolveSizeAndState(0, 0, 0) + 1930).intern(),
                ScriptConstants.EXPORTED_8);
        // resolveOpacity(0, 0) is 0, so the length is 19. getPackedPositionChild(0L) is -1, so the
        // offset is 1957, following the 1930 + 27 slice.
        variableScope.bind(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Drawable.resolveOpacity(0, 0) + 19,
                1956 - ExpandableListView.getPackedPositionChild(0L)).intern(), ScriptConstants.EXPORTED_9);
        char key63 = (char) (13929 - KeyEvent.normalizeMetaState(0));
        float complexToFloat10 = TypedValue.complexToFloat(0);
        variableScope.bind(decodeString(key63, (complexToFloat10 > 0.0F ? 1 : complexToFloat10 == 0.0F ? 0 : -1) + 22, Color.red(0) + 1976)
                .intern(), ScriptConstants.EXPORTED_10);
        variableScope.bind(decodeString((char) (26876 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                18 - KeyEvent.getDeadChar(0, 0), Color.red(0) + 1998).intern(), ScriptConstants.EXPORTED_11);
        float maxVolume11 = AudioTrack.getMaxVolume();
        char key64 = (char) (5998 - (maxVolume11 > 0.0F ? 1 : maxVolume11 == 0.0F ? 0 : -1));
        int size36 = KeyEvent.keyCodeFromString("") + 20;
        long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
        variableScope.bind(decodeString(key64, size36, 2015 - (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1))
                .intern(), ScriptConstants.EXPORTED_12);
        variableScope.bind(decodeString((char) (View.MeasureSpec.getSize(0) + 64), 21 - (ViewConfiguration.getTapTimeout() >> 16),
                2036 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), ScriptConstants.EXPORTED_13);
        char key65 = (char) ExpandableListView.getPackedPositionGroup(0L);
        long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
        variableScope.bind(decodeString(key65, (packedPositionForChild7 < 0L ? -1 : packedPositionForChild7 == 0L ? 0 : 1) + 26,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2057).intern(), ScriptConstants.EXPORTED_14);
        variableScope.bind(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.alpha(0) + 23,
                2082 - View.resolveSizeAndState(0, 0, 0)).intern(), ScriptConstants.EXPORTED_15);
        variableScope.bind(decodeString((char) (16845 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                37 - android.os.Process.getGidForName(""), 2105 - (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                ScriptConstants.EXPORTED_16);
        variableScope.bind(decodeString((char) Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 19,
                2143 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), ScriptConstants.EXPORTED_17);
        variableScope.bind(decodeString((char) (TextUtils.indexOf("", "") + 14401), 30 - TextUtils.indexOf("", ""),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 2162).intern(), ScriptConstants.EXPORTED_18);
        variableScope.bind(decodeString((char) (48 - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "", 0) + 32,
                2191 - ExpandableListView.getPackedPositionChild(0L)).intern(), ScriptConstants.EXPORTED_19);
        char key66 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        long packedPositionForChild8 = ExpandableListView.getPackedPositionForChild(0, 0);
        variableScope.bind(decodeString(key66, 18 - (packedPositionForChild8 < 0L ? -1 : packedPositionForChild8 == 0L ? 0 : 1),
                View.MeasureSpec.getSize(0) + 2224).intern(), ScriptConstants.EXPORTED_20);
        variableScope.bind(decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 15106), 22 - View.MeasureSpec.getMode(0),
                TextUtils.indexOf("", '0') + 2244).intern(), ScriptConstants.EXPORTED_21);
        variableScope.bind(decodeString((char) (AndroidCharacter.getMirror('0') - 48),
                23 - (ViewConfiguration.getPressedStateDuration() >> 16), 2265 - KeyEvent.getDeadChar(0, 0)).intern(),
                ScriptConstants.EXPORTED_22);
        variableScope.bind(decodeString((char) (4687 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                28 - (android.os.Process.myPid() >> 22), Color.blue(0) + 2288).intern(), ScriptConstants.EXPORTED_23);
        variableScope.bind(decodeString((char) Color.blue(0), View.getDefaultSize(0, 0) + 30, 2316 - KeyEvent.normalizeMetaState(0))
                .intern(), ScriptConstants.EXPORTED_24);
        float minVolume5 = AudioTrack.getMinVolume();
        float minVolume6 = AudioTrack.getMinVolume();
        variableScope.bind(decodeString((char) (21470 - (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1)),
                (minVolume6 > 0.0F ? 1 : minVolume6 == 0.0F ? 0 : -1) + 25,
                2346 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), ScriptConstants.EXPORTED_25);
        long globalActionKeyTimeout8 = ViewConfiguration.getGlobalActionKeyTimeout();
        variableScope.bind(decodeString((char) ((globalActionKeyTimeout8 < 0L ? -1 : globalActionKeyTimeout8 == 0L ? 0 : 1) + 16604),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19, (android.os.Process.myPid() >> 22) + 2371)
                .intern(), ScriptConstants.EXPORTED_26);
        char key67 = (char) (45450 - (ViewConfiguration.getTapTimeout() >> 16));
        int size37 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25;
        long elapsedCpuTime6 = android.os.Process.getElapsedCpuTime();
        variableScope.bind(decodeString(key67, size37, 2391 - (elapsedCpuTime6 < 0L ? -1 : elapsedCpuTime6 == 0L ? 0 : 1)).intern(),
                ScriptConstants.EXPORTED_27);
        variableScope.bind(decodeString((char) (Color.alpha(0) + 8071), AndroidCharacter.getMirror('0') - 24,
                2415 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), ScriptConstants.EXPORTED_28);
        char key68 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48746);
        float minVolume7 = AudioTrack.getMinVolume();
        variableScope.bind(decodeString(key68, 23 - (minVolume7 > 0.0F ? 1 : minVolume7 == 0.0F ? 0 : -1),
                TextUtils.indexOf("", "", 0) + 2439).intern(), ScriptConstants.EXPORTED_29);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        variableScope.bind(decodeString((char) (64720 - (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1)),
                23 - TextUtils.indexOf("", '0', 0, 0), 2462 - Color.red(0)).intern(), ScriptConstants.EXPORTED_30);
        char key69 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 14754);
        float complexToFloat11 = TypedValue.complexToFloat(0);
        float length9 = PointF.length(0.0F, 0.0F);
        variableScope.bind(decodeString(key69, 27 - (complexToFloat11 > 0.0F ? 1 : complexToFloat11 == 0.0F ? 0 : -1),
                (length9 > 0.0F ? 1 : length9 == 0.0F ? 0 : -1) + 2486).intern(), ScriptConstants.EXPORTED_31);
        variableScope.bind(decodeString((char) Color.blue(0), TextUtils.indexOf("", '0', 0) + 24, TextUtils.getTrimmedLength("") + 2513)
                .intern(), ScriptConstants.EXPORTED_32);
        char key70 = (char) ExpandableListView.getPackedPositionType(0L);
        float maxVolume12 = AudioTrack.getMaxVolume();
        variableScope.bind(decodeString(key70, 33 - (maxVolume12 > 0.0F ? 1 : maxVolume12 == 0.0F ? 0 : -1),
                View.combineMeasuredStates(0, 0) + 2536).intern(), ScriptConstants.EXPORTED_33);
        variableScope.bind(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                30 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                2568 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), ScriptConstants.EXPORTED_34);
        char key71 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44414);
        int size38 = (ViewConfiguration.getPressedStateDuration() >> 16) + 21;
        float complexToFloat12 = TypedValue.complexToFloat(0);
        variableScope.bind(decodeString(key71, size38, (complexToFloat12 > 0.0F ? 1 : complexToFloat12 == 0.0F ? 0 : -1) + 2598).intern(),
                ScriptConstants.EXPORTED_35);
        char key72 = (char) (36178 - TextUtils.getOffsetBefore("", 0));
        long globalActionKeyTimeout9 = ViewConfiguration.getGlobalActionKeyTimeout();
        variableScope.bind(decodeString(key72, 22 - (globalActionKeyTimeout9 < 0L ? -1 : globalActionKeyTimeout9 == 0L ? 0 : 1),
                KeyEvent.normalizeMetaState(0) + 2619).intern(), ScriptConstants.EXPORTED_36);
        variableScope.bind(decodeString((char) ExpandableListView.getPackedPositionGroup(0L), TextUtils.lastIndexOf("", '0', 0) + 19,
                2640 - TextUtils.indexOf("", "", 0)).intern(), ScriptConstants.EXPORTED_37);
        variableScope.bind(decodeString((char) Color.alpha(0), 20 - Color.red(0), MotionEvent.axisFromString("") + 2659).intern(),
                ScriptConstants.EXPORTED_38);
        char key73 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 22555);
        int size39 = Color.green(0) + 24;
        float maxVolume13 = AudioTrack.getMaxVolume();
        variableScope.bind(decodeString(key73, size39, (maxVolume13 > 0.0F ? 1 : maxVolume13 == 0.0F ? 0 : -1) + 2677).intern(),
                ScriptConstants.EXPORTED_39);
        variableScope.bind(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), Color.alpha(0) + 16,
                (android.os.Process.myPid() >> 22) + 2702).intern(), ScriptConstants.EXPORTED_40);
        float maxVolume14 = AudioTrack.getMaxVolume();
        variableScope.bind(decodeString((char) (59185 - (maxVolume14 > 0.0F ? 1 : maxVolume14 == 0.0F ? 0 : -1)),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 24,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 2718).intern(), ScriptConstants.EXPORTED_41);
        variableScope.bind(decodeString((char) TextUtils.getOffsetBefore("", 0), 25 - TextUtils.indexOf("", "", 0, 0),
                View.getDefaultSize(0, 0) + 2742).intern(), ScriptConstants.EXPORTED_42);
        char key74 = (char) (TextUtils.indexOf("", '0', 0) + 40666);
        int size40 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
        long uptimeMillis5 = SystemClock.uptimeMillis();
        // The last slice: with the jump-tap timeout shift at 0 and positive uptime, 25 characters
        // at offset 2767 end at 2792. That is the exact table size, so no character beyond the
        // table is read.
        variableScope.bind(decodeString(key74, size40, (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1) + 2766).intern(),
                ScriptConstants.EXPORTED_43);
        // Leaves phase at (counter + 77) mod 128 before returning; with counter at 0 that is 77.
        phase = (counter + 77) % 128;
        return variableScope;
    }

    /**
     * Returns the root fixed at construction. That is the scope itself when it was built without a
     * parent or with z10 true, and the parent's root otherwise. It is null for the no-argument
     * constructor and for createDefault.
     */
    public final VariableScope getRoot() {
        int state = phase + 87;
        counter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Resolves a name by walking parent links from this scope. The first scope whose map contains
     * the normalized key wins, even if its value is null, so an inner declaration hides an outer
     * one. Example: the parent maps "a" to 5 and the child declared "a" as null. lookup("a") on
     * the child returns null, while on the parent it returns 5.
     */
    public final Object lookup(String str) {
        for (VariableScope scope = this; scope != null; scope = scope.parent) {
            int state = phase + 43;
            counter = state % 128;
            if (state % 2 != 0) {
                boolean containsKey = scope.bindings.containsKey(KeyNormalizer.internString(str));
                int trap = 5 / 0;
                if (!containsKey) {
                    continue;
                }
            } else if (!scope.bindings.containsKey(KeyNormalizer.internString(str))) {
                continue;
            }
            // Reads with the same KeyNormalizer.internString form that the containsKey check and
            // bind use.
            Object obj = scope.bindings.get(KeyNormalizer.internString(str));
            int nextState = counter + 97;
            phase = nextState % 128;
            if (nextState % 2 == 0) {
                int trap = 30 / 0;
            }
            return obj;
        }
        // Reached only when no scope on the chain holds the name. The prefix is decoded from table
        // offset 0 with length 9, and the missing name is appended after it. For lookup("x") the
        // builder holds that prefix followed by x.
        StringBuilder builder = new StringBuilder()
                .append(decodeString((char) (17716 - View.getDefaultSize(0, 0)), 9 - TextUtils.indexOf("", "", 0),
                ViewConfiguration.getKeyRepeatDelay() >> 16).intern()).append(str);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The second decoded string covers table offset 9 with length 10, because indexOf of '0'
        // in "" is -1. MessageBuilder.build combines it with the builder into the exception text.
        // These two slices occupy table characters 0 through 18, ahead of the first name
        // createDefault binds.
        String message = MessageBuilder.build(decodeString((char) (34852 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                9 - TextUtils.indexOf("", '0'), 9 - (ViewConfiguration.getWindowTouchSlop() >> 8)), builder);
        // A miss surfaces as an unchecked RuntimeException and adds nothing to any scope, so a
        // caller that expects absent names has to catch it.
        throw new RuntimeException(message);
    }

    /**
     * Returns the link set by the constructors: null for createDefault and the no-argument
     * constructor, otherwise the scope passed in.
     */
    public final VariableScope getParent() {
        int state = counter + 45;
        phase = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return parent;
    }

    // Updates the nearest scope that already defines the name, else defines it here.
    public final void bind(String str, Object obj) {
        int state = phase + 89;
        counter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        // Starts at this scope and follows parent links, so a name already defined anywhere above
        // is updated in place rather than shadowed.
        for (VariableScope scope = this; scope != null; scope = scope.parent) {
            int nextState = counter + 35;
            phase = nextState % 128;
            if (nextState % 2 == 0) {
                scope.bindings.containsKey(KeyNormalizer.internString(str));
                throw null;
            }
            // containsKey counts a null value as defined. A name declared via declareAll in an
            // inner scope therefore receives the write there, even if an outer scope also has it.
            if (scope.bindings.containsKey(KeyNormalizer.internString(str))) {
                scope.bindings.put(KeyNormalizer.internString(str), obj);
                return;
            }
        }
        // No scope has the name, so it is created in the scope bind was called on, not in root.
        // Example: bind("y", 1) on a child leaves its parent without y, and lookup("y") from the
        // parent then throws.
        bindings.put(KeyNormalizer.internString(str), obj);
    }

    /**
     * A child with empty bindings; its root follows the two-argument rule.
     */
    public VariableScope(VariableScope variableScope) {
        this(new HashMap(), variableScope);
    }

    /**
     * z10 is true exactly when the parent is null. A top-level scope therefore becomes its own
     * root, and a child shares its parent's root.
     */
    public VariableScope(Map<String, Object> map, VariableScope variableScope) {
        this(map, variableScope, variableScope == null);
    }

    public VariableScope(Map<String, Object> map, VariableScope variableScope, boolean z10) {
        if (map != null) {
            // Copying means later changes to the caller's map do not reach this scope, and bind on
            // this scope does not write into the caller's map.
            bindings = new HashMap<>(map);
        } else {
            // A null map behaves like an empty one.
            bindings = new HashMap<>();
        }
        this.parent = variableScope;
        // Only a child built with z10 false takes its parent's root. With z10 true this scope
        // becomes its own root, while lookup and bind still climb into the parent. Example: a
        // child of the createDefault scope built through the one-argument constructor gets a null
        // root, because that scope's root is null.
        if (!z10 && variableScope != null) {
            root = variableScope.root;
            return;
        }
        root = this;
    }

    /**
     * Declares each listed name in this scope with a null value, so it shadows the same name in
     * outer scopes for both lookup and bind. A null list declares nothing, and a repeated name
     * simply stays null.
     */
    public final void declareAll(List<String> list) {
        int state = counter + 57;
        phase = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        if (list != null) {
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                int nextState = phase + 119;
                counter = nextState % 128;
                if (nextState % 2 != 0) {
                    String str = iterator.next();
                    bindings.put(str, null);
                    throw null;
                }
                // Any value the name already had in this scope is replaced by null.
                String str = iterator.next();
                bindings.put(str, null);
            }
        }
        // Runs whether the list was null, empty or full, leaving phase at (counter + 27) mod 128.
        phase = (counter + 27) % 128;
    }

    // Decodes a string from the static character table.
    private static String decodeString(char c10, int i10, int i11) {
        // DecodeState.index is shared by every call, so the lock keeps two threads from
        // overwriting each other's position mid-decode.
        synchronized (DecodeState.lock) {
            // The length i10 fixes the result size. A length of 0 returns an empty string without
            // touching the table, and a negative length throws NegativeArraySizeException.
            char[] cArr = new char[i10];
            // The position is reset before each decode, inside the lock, because the loop keeps
            // its progress in the shared field.
            DecodeState.index = 0;
            while (true) {
                int i13 = DecodeState.index;
                if (i13 >= i10) {
                    return new String(cArr);
                }
                // Computed in long arithmetic as table char XOR (position times seed) XOR key,
                // then cut to its low 16 bits by the char cast. At position 0 the seed term is 0,
                // so the first character is just table[i11] XOR key. Offsets must satisfy i11 +
                // i10 <= 2792.
                cArr[i13] = (char) (int) (decodeTable[i11 + i13] ^ i13 * decodeSeed ^ c10);
                i13++;
                // Progress is written back to the shared field after each character, and the loop
                // ends once it reaches i10.
                DecodeState.index = i13;
            }
        }
    }
}
