/*
 * Exposes entry points that take a positional argument list, pull typed values from it with
 * ArgBridge.getArg, and either query web views, views and media players or build listener objects
 * around ActionRule callbacks. Each listener factory captures a rule, a list of extra arguments
 * and sometimes a wrap flag. When the listener fires, it builds an argument list with mergeArgs
 * (event values first, extras after) and runs the rule with the captured VariableScope and
 * Arguments. The set methods install handlers through TouchBinder, either as given or behind a
 * forwarding wrapper, and createProxy routes interface calls to a named function on the context's
 * runner. Two static counters are advanced modulo 128 on most calls, and their parity selects
 * between branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has no instance fields: every instance method reads all its inputs from its parameters, so one
 * instance can serve any number of calls.
 */
public final class WebViewBridge extends ArgBridge {
    // counters that drive the opaque branch checks
    private static int callSequence = 1;
    /**
     * Paired with callSequence: each update sets one counter from the other plus a constant,
     * reduced modulo 128, so both stay within 0 to 127.
     */
    private static int branchSequence;
    /**
     * The four charKey values are read in every round of decryptText; charKeyA and charKeyB feed
     * the update of the first char of a pair, and charKeyC and charKeyD feed the update of the
     * second.
     */
    private static char charKeyA = '\u5d02';
    private static char charKeyB = '\u6ad4';
    private static char charKeyC = '\u13bb';
    private static char charKeyD = '\ub312';
    /**
     * Key for decodeText: it is passed to StringCipher.prepare and multiplied by each char's
     * offset in the XOR step.
     */
    private static long longKey = 3884979121716318062L;

    /**
     * Returns whatever WebViewAccess.getChromeClient reports for the WebView in slot 0; the
     * counter updates around it do not affect the result.
     */
    public static WebChromeClient getWebChromeClient(List<Object> list) {
        branchSequence = (callSequence + 91) % 128;
        WebChromeClient client = WebViewAccess.getChromeClient(ArgBridge.getArg(list, 0, WebView.class));
        callSequence = (branchSequence + 77) % 128;
        return client;
    }

    /**
     * Returns the WebViewClient that WebViewAccess.getViewClient reports for the WebView in slot
     * 0.
     */
    public static WebViewClient getWebViewClient(List<Object> list) {
        int next = branchSequence + 45;
        callSequence = next % 128;
        int parity = next % 2;
        return WebViewAccess.getViewClient(ArgBridge.getArg(list, 0, WebView.class));
    }

    /**
     * Builds a WebViewMonitor through WebViewMonitor.getInstance for a WebView taken from the
     * list, keyed by text from decryptText; the parity branch picks both the list slot and the
     * decoded length.
     */
    public static WebViewMonitor createWebViewMonitor(List<Object> list) {
        int next = callSequence + 23;
        branchSequence = next % 128;
        WebView view;
        int length;
        if (next % 2 != 0) {
            view = ArgBridge.getArg(list, 1, WebView.class);
            length = 2 >> ViewConfiguration.getMaximumDrawingCacheSize() / 20;
        } else {
            view = ArgBridge.getArg(list, 0, WebView.class);
            length = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        }
        // intern() hands back the pooled copy, so equal decoded keys reach getInstance as the same
        // String instance.
        WebViewMonitor monitor = WebViewMonitor.getInstance(view, decryptText("", length).intern());
        callSequence = (branchSequence + 99) % 128;
        return monitor;
    }

    /**
     * Answers whether ProxyFactory.isProxy recognises the object in slot 0; any object type is
     * accepted because it is read as Object.
     */
    public static boolean isEnabled(List<Object> list) {
        branchSequence = (callSequence + 5) % 128;
        boolean result = ProxyFactory.isProxy(ArgBridge.getArg(list, 0, Object.class));
        callSequence = (branchSequence + 121) % 128;
        return result;
    }

    /**
     * Calls release() on the WebViewMonitor in slot 0 and gives null back, as the other void-style
     * entry points do; resumeWebView is its counterpart.
     */
    public static Object releaseWebView(List<Object> list) {
        int next = callSequence + 73;
        branchSequence = next % 128;
        int parity = next % 2;
        ArgBridge.getArg(list, 0, WebViewMonitor.class).release();
        callSequence = (branchSequence + 53) % 128;
        return null;
    }

    /**
     * Returns the value held by the ClassHolder in slot 0, or null when that slot holds null.
     */
    public static Object callHandler(List<Object> list) {
        ClassHolder holder = ArgBridge.getArg(list, 0, ClassHolder.class);
        if (holder != null) {
            int next = callSequence + 53;
            branchSequence = next % 128;
            if (next % 2 != 0) {
                holder.getValue();
                throw null;
            }
            Object value = holder.getValue();
            branchSequence = (callSequence + 99) % 128;
            return value;
        }
        return null;
    }

    /**
     * Calls resume() on the WebViewMonitor in slot 0, the counterpart to releaseWebView.
     */
    public static Object resumeWebView(List<Object> list) {
        branchSequence = (callSequence + 15) % 128;
        ArgBridge.getArg(list, 0, WebViewMonitor.class).resume();
        int next = branchSequence + 27;
        callSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Asks TouchBinder for the touch listener it reports for a view taken from the list.
     */
    public static View.OnTouchListener getTouchListener(List<Object> list) {
        int next = branchSequence + 113;
        callSequence = next % 128;
        View.OnTouchListener listener = TouchBinder.getTouchListener(ArgBridge.getArg(list, next % 2 == 0 ? 1 : 0, View.class));
        int after = branchSequence + 13;
        callSequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Adds a FrameListener from the list to the shared FrameDispatcher instance;
     * unregisterWebListener removes it, so the same object must be passed to both.
     */
    public static Object registerWebListener(List<Object> list) {
        int next = branchSequence + 1;
        callSequence = next % 128;
        FrameListener listener = next % 2 == 0 ? ArgBridge.getArg(list, 1, FrameListener.class) : ArgBridge.getArg(list, 0, FrameListener.class);
        FrameDispatcher.getInstance().addListener(listener);
        return null;
    }

    /**
     * Used by every listener built here to assemble the arguments a rule receives: the result is a
     * new list whose head is args and whose tail is list. Example: args {listener, view} with list
     * [a, b] gives [listener, view, a, b]; a null list gives just [listener, view].
     */
    public static List mergeArgs(List list, Object[] args) {
        callSequence = (branchSequence + 35) % 128;
        List<Object> merged = buildArgList(list, args);
        int next = branchSequence + 11;
        callSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return merged;
    }

    /**
     * Builds an OnAttachStateChangeListener from slots 0 (rule for attach), 1 (rule for detach), 2
     * (extra arguments) and 3 (optional wrap flag). If reading any slot throws, the error is
     * logged under the context tag and null is returned instead of a listener.
     */
    public final Object createAttachStateListener(Arguments context, List<Object> list, VariableScope scope) {
        View.OnAttachStateChangeListener listener;
        try {
            ActionRule attachedRule = ArgBridge.getArg(list, 0, ActionRule.class);
            ActionRule detachedRule = ArgBridge.getArg(list, 1, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 2);
            // hasFlagAt returns false when the list has only three entries, so the wrap flag may
            // be left out.
            boolean wrapArgs = hasFlagAt(list, 3);
            listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    dispatch(attachedRule, view);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    dispatch(detachedRule, view);
                }

                // Shared by both callbacks. A null rule is skipped, so a caller may supply only
                // the attach or only the detach rule. The rule receives [this listener, view,
                // extras...].
                private void dispatch(ActionRule rule, View view) {
                    if (rule == null) {
                        return;
                    }
                    List args = WebViewBridge.mergeArgs(extraArgs, new Object[]{this, view});
                    // With wrapping on, the rule gets a single argument holding the whole merged
                    // list, e.g. [[listener, view, a, b]] instead of [listener, view, a, b].
                    if (wrapArgs) {
                        List<Object> wrapped = new ArrayList<>();
                        wrapped.add(args);
                        args = wrapped;
                    }
                    rule.execute(scope, context, args);
                }
            };
        } catch (Exception e) {
            // The message length comes from TextUtils.indexOf on an empty string, which finds
            // nothing and returns -1, plus 43, so 42 decoded chars form the message.
            Logger.error(context.getTag(),
                    decryptText("",
                    TextUtils.indexOf("", '0', 0) + 43).intern(), e);
            return null;
        }
        // Reached only when every slot was read without an exception.
        branchSequence = (callSequence + 101) % 128;
        return listener;
    }

    /**
     * Installs an error handler on the MediaPlayer in slot 0. When slot 2 holds true, the handler
     * from slot 1 is registered itself. Otherwise a new handler is registered that forwards each
     * call and its boolean result to it, so the registered object is not the one from the list.
     */
    public final Object setErrorListener(List<Object> list) {
        callSequence = (branchSequence + 15) % 128;
        MediaPlayer player = ArgBridge.getArg(list, 0, MediaPlayer.class);
        ErrorListenerProxy.ErrorHandler handler = ArgBridge.getArg(list, 1, ErrorListenerProxy.ErrorHandler.class);
        if (hasFlagAt(list, 2)) {
            callSequence = (branchSequence + 21) % 128;
            TouchBinder.setErrorListener(player, handler);
        } else {
            TouchBinder.setErrorListener(player, new ErrorListenerProxy.ErrorHandler() {
                @Override
                public boolean onError(ErrorListenerProxy proxy, MediaPlayer mediaPlayer, int what, int extra) {
                    return handler.onError(proxy, mediaPlayer, what, extra);
                }
            });
        }
        return null;
    }

    /**
     * Builds a View.OnClickListener from slots 0 (rule), 1 (extra arguments) and 2 (optional wrap
     * flag); a read failure is logged and yields null.
     */
    public final Object createOnClickListener(Arguments context, List<Object> list, VariableScope scope) {
        View.OnClickListener listener;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            boolean wrapArgs = hasFlagAt(list, 2);
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The rule receives [this listener, clicked view, extras...], or that list
                    // nested inside a one-element list when wrapping is on.
                    List args = WebViewBridge.mergeArgs(extraArgs, new Object[]{this, view});
                    if (wrapArgs) {
                        List<Object> wrapped = new ArrayList<>();
                        wrapped.add(args);
                        args = wrapped;
                    }
                    callback.execute(scope, context, args);
                }
            };
        } catch (Exception e) {
            // Color.green(0) extracts the green byte of the colour 0, which is 0, so the message
            // length is 37.
            Logger.error(context.getTag(),
                    decryptText("",
                    Color.green(0) + 37).intern(), e);
            return null;
        }
        branchSequence = (callSequence + 37) % 128;
        return listener;
    }

    /**
     * Builds a prepared handler from slots 0 (rule) and 1 (extras). Unlike the view listeners
     * there is no wrap flag: the rule always gets the flat list [handler, proxy, player,
     * extras...].
     */
    public final Object createPreparedHandler(Arguments context, List<Object> list, VariableScope scope) {
        PreparedListenerProxy.PreparedHandler handler;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            handler = new PreparedListenerProxy.PreparedHandler() {
                @Override
                public final void onPrepared(PreparedListenerProxy proxy, MediaPlayer player) {
                    callback.execute(scope, context, WebViewBridge.mergeArgs(extraArgs, new Object[]{this, proxy, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decryptText("",
                    TextUtils.indexOf("", '0', 0, 0) + 47).intern(), e);
            return null;
        }
        branchSequence = (callSequence + 45) % 128;
        return handler;
    }

    /**
     * Unlike the other factories, this one has no try/catch, so a failure to read a slot reaches
     * the caller. It returns null without building anything when slot 0 holds no rule. Slot 1 is
     * optional and read only when the list has more than one entry.
     */
    public final FrameListener createFrameListener(Arguments context, List<Object> list, VariableScope scope) {
        ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
        ArrayList<Object> extraArgs = new ArrayList<>();
        if (list.size() > 1) {
            int next = callSequence + 49;
            branchSequence = next % 128;
            int parity = next % 2;
            // addAll copies the elements into a new list, so later changes to the caller's list do
            // not reach the listener.
            extraArgs.addAll(ArgBridge.getArg(list, 1, List.class));
        }
        if (callback != null) {
            FrameListener listener = new FrameListener() {
                @Override
                public void onFrame(Object... values) {
                    // The values passed to onFrame come first and the extras after, e.g.
                    // onFrame(x) with extras [a] gives the rule [x, a].
                    callback.execute(scope, context, WebViewBridge.mergeArgs(extraArgs, values));
                }
            };
            int next = callSequence + 79;
            branchSequence = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return listener;
        }
        return null;
    }

    /**
     * Builds a click handler for ClickTrackingListener from slots 0 (rule) and 1 (extras); the
     * rule receives [handler, proxy, view, extras...].
     */
    public final Object createClickHandler(Arguments context, List<Object> list, VariableScope scope) {
        ClickTrackingListener.ClickHandler handler;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            handler = new ClickTrackingListener.ClickHandler() {
                @Override
                public final void handleClick(ClickTrackingListener proxy, View view) {
                    callback.execute(scope, context, WebViewBridge.mergeArgs(extraArgs, new Object[]{this, proxy, view}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decryptText("",
                    TextUtils.indexOf("", "") + 34).intern(), e);
            return null;
        }
        int next = branchSequence + 123;
        callSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Builds a touch handler whose boolean result is the rule's result converted through
     * asBoolean, so the rule decides what handleTouch returns.
     */
    public final Object createTouchHandler(Arguments context, List<Object> list, VariableScope scope) {
        TouchListenerProxy.TouchHandler handler;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            handler = new TouchListenerProxy.TouchHandler() {
                @Override
                public final boolean handleTouch(TouchListenerProxy proxy, View view, MotionEvent event) {
                    // Arguments are [handler, proxy, view, event, extras...].
                    return callback.execute(scope, context, WebViewBridge.mergeArgs(extraArgs, new Object[]{this, proxy, view, event})).asBoolean();
                }
            };
        } catch (Exception e) {
            // This factory logs through decodeText, not decryptText, which every other factory
            // uses.
            Logger.error(context.getTag(),
                    decodeText("",
                    android.os.Process.myPid() >> 22).intern(), e);
            return null;
        }
        int next = callSequence + 101;
        branchSequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Removes a FrameListener previously added by registerWebListener from the shared
     * FrameDispatcher.
     */
    public static Object unregisterWebListener(List<Object> list) {
        int next = branchSequence + 85;
        callSequence = next % 128;
        int parity = next % 2;
        FrameListener listener = ArgBridge.getArg(list, 0, FrameListener.class);
        FrameDispatcher.getInstance().removeListener(listener);
        return null;
    }

    /**
     * Builds a seek-complete handler from slots 0 (rule) and 1 (extras); the rule receives
     * [handler, proxy, player, extras...].
     */
    public final Object createSeekCompleteHandler(Arguments context, List<Object> list, VariableScope scope) {
        SeekCompleteListenerProxy.SeekCompleteHandler handler;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            handler = new SeekCompleteListenerProxy.SeekCompleteHandler() {
                @Override
                public final void onSeekComplete(SeekCompleteListenerProxy proxy, MediaPlayer player) {
                    callback.execute(scope, context, WebViewBridge.mergeArgs(extraArgs, new Object[]{this, proxy, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decryptText("",
                    48 - TextUtils.indexOf("", "", 0, 0)).intern(), e);
            return null;
        }
        int next = branchSequence + 109;
        callSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Builds an error handler from slots 0 (rule) and 1 (extras); the rule's asBoolean result
     * becomes the value onError returns.
     */
    public final Object createErrorHandler(Arguments context, List<Object> list, VariableScope scope) {
        ErrorListenerProxy.ErrorHandler handler;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            handler = new ErrorListenerProxy.ErrorHandler() {
                @Override
                public final boolean onError(ErrorListenerProxy proxy, MediaPlayer player, int what, int extra) {
                    // what and extra are boxed as Integer so they fit the Object list: [handler,
                    // proxy, player, what, extra, extras...].
                    return callback.execute(scope, context,
                            WebViewBridge.mergeArgs(extraArgs, new Object[]{this, proxy, player, Integer.valueOf(what), Integer.valueOf(extra)}))
                            .asBoolean();
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decryptText("",
                    40 - Color.green(0)).intern(), e);
            return null;
        }
        int next = callSequence + 7;
        branchSequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Builds a completion handler from slots 0 (rule) and 1 (extras); the rule receives [handler,
     * proxy, player, extras...].
     */
    public final Object createCompletionHandler(Arguments context, List<Object> list, VariableScope scope) {
        CompletionListenerProxy.CompletionHandler handler;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            handler = new CompletionListenerProxy.CompletionHandler() {
                @Override
                public final void onCompletion(CompletionListenerProxy proxy, MediaPlayer player) {
                    callback.execute(scope, context, WebViewBridge.mergeArgs(extraArgs, new Object[]{this, proxy, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decryptText("",
                    Color.green(0) + 44).intern(), e);
            return null;
        }
        int next = branchSequence + 113;
        callSequence = next % 128;
        if (next % 2 == 0) {
            int trap = 18 / 0;
        }
        return handler;
    }

    /**
     * Returns the click listener TouchBinder reports for the View in slot 0.
     */
    public static View.OnClickListener getClickListener(List<Object> list) {
        branchSequence = (callSequence + 13) % 128;
        View.OnClickListener listener = TouchBinder.getClickListener(ArgBridge.getArg(list, 0, View.class));
        int next = callSequence + 15;
        branchSequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Installs a seek-complete handler on the MediaPlayer in slot 0. The handler from slot 1 is
     * registered as is when slot 2 holds true, and behind a forwarding wrapper otherwise.
     */
    public final Object setSeekCompleteListener(List<Object> list) {
        callSequence = (branchSequence + 9) % 128;
        MediaPlayer player = ArgBridge.getArg(list, 0, MediaPlayer.class);
        SeekCompleteListenerProxy.SeekCompleteHandler handler = ArgBridge.getArg(list, 1, SeekCompleteListenerProxy.SeekCompleteHandler.class);
        if (hasFlagAt(list, 2)) {
            int next = callSequence + 35;
            branchSequence = next % 128;
            if (next % 2 != 0) {
                TouchBinder.setSeekCompleteListener(player, handler);
                int trap = 66 / 0;
            } else {
                TouchBinder.setSeekCompleteListener(player, handler);
            }
        } else {
            // The wrapper only forwards, so behaviour is the same; what differs is the identity of
            // the object TouchBinder stores.
            TouchBinder.setSeekCompleteListener(player, new SeekCompleteListenerProxy.SeekCompleteHandler() {
                @Override
                public void onSeekComplete(SeekCompleteListenerProxy proxy, MediaPlayer mediaPlayer) {
                    handler.onSeekComplete(proxy, mediaPlayer);
                }
            });
        }
        return null;
    }

    /**
     * Installs a touch handler on the View in slot 0, taken from slot 1, either directly when slot
     * 2 holds true or through a forwarding wrapper. The labelled block lets both branches fall
     * through to the single wrapper path when the flag is off.
     */
    public final Object setTouchListener(List<Object> list) {
        int next = branchSequence + 13;
        callSequence = next % 128;
        View view;
        TouchListenerProxy.TouchHandler handler;
        wrap: {
            if (next % 2 == 0) {
                view = ArgBridge.getArg(list, 0, View.class);
                handler = ArgBridge.getArg(list, 0, TouchListenerProxy.TouchHandler.class);
                if (!hasFlagAt(list, 2)) {
                    break wrap;
                }
            } else {
                view = ArgBridge.getArg(list, 0, View.class);
                handler = ArgBridge.getArg(list, 1, TouchListenerProxy.TouchHandler.class);
                if (!hasFlagAt(list, 2)) {
                    break wrap;
                }
            }
            int after = branchSequence + 87;
            callSequence = after % 128;
            if (after % 2 == 0) {
                TouchBinder.setTouchListener(view, handler);
                throw null;
            }
            TouchBinder.setTouchListener(view, handler);
            return null;
        }
        // The wrapper returns the wrapped handler's boolean unchanged.
        TouchBinder.setTouchListener(view, new TouchListenerProxy.TouchHandler() {
            @Override
            public boolean handleTouch(TouchListenerProxy proxy, View target, MotionEvent event) {
                return handler.handleTouch(proxy, target, event);
            }
        });
        return null;
    }

    /**
     * Installs a completion handler on the MediaPlayer in slot 0, following the same
     * direct-or-wrapped rule as the other set methods.
     */
    public final Object setCompletionListener(List<Object> list) {
        int next = branchSequence + 45;
        callSequence = next % 128;
        MediaPlayer player;
        CompletionListenerProxy.CompletionHandler handler;
        if (next % 2 == 0) {
            player = ArgBridge.getArg(list, 0, MediaPlayer.class);
            handler = ArgBridge.getArg(list, 1, CompletionListenerProxy.CompletionHandler.class);
            if (hasFlagAt(list, 5)) {
                TouchBinder.setCompletionListener(player, handler);
                return null;
            }
        } else {
            player = ArgBridge.getArg(list, 0, MediaPlayer.class);
            handler = ArgBridge.getArg(list, 1, CompletionListenerProxy.CompletionHandler.class);
            if (hasFlagAt(list, 2)) {
                TouchBinder.setCompletionListener(player, handler);
                return null;
            }
        }
        // Reached only when the flag check failed; the direct paths return early.
        TouchBinder.setCompletionListener(player, new CompletionListenerProxy.CompletionHandler() {
            @Override
            public void onCompletion(CompletionListenerProxy proxy, MediaPlayer mediaPlayer) {
                handler.onCompletion(proxy, mediaPlayer);
            }
        });
        branchSequence = (callSequence + 91) % 128;
        return null;
    }

    /**
     * Builds a View.OnTouchListener from slots 0 (rule), 1 (extras) and 2 (optional wrap flag).
     * Android uses the boolean onTouch returns to tell whether the listener consumed the event, so
     * the rule's asBoolean result decides that.
     */
    public final Object createOnTouchListener(Arguments context, List<Object> list, VariableScope scope) {
        View.OnTouchListener listener;
        try {
            ActionRule callback = ArgBridge.getArg(list, 0, ActionRule.class);
            List<Object> extraArgs = ArgBridge.getListArg(list, 1);
            boolean wrapArgs = hasFlagAt(list, 2);
            listener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // The rule receives [this listener, view, event, extras...] before any
                    // wrapping.
                    List args = WebViewBridge.mergeArgs(extraArgs, new Object[]{this, view, event});
                    if (wrapArgs) {
                        List<Object> wrapped = new ArrayList<>();
                        wrapped.add(args);
                        args = wrapped;
                    }
                    return callback.execute(scope, context, args).asBoolean();
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            // The message length is 31 plus the sign of the zoom controls timeout: -1, 0 or 1
            // gives 30, 31 or 32.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger.error(tag,
                    decryptText("",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 31).intern(), e);
            return null;
        }
        int next = callSequence + 77;
        branchSequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Installs a click handler on the View in slot 0 from slot 1, directly when slot 2 holds true
     * and behind a forwarding wrapper otherwise.
     */
    public final Object setClickListener(List<Object> list) {
        View view = ArgBridge.getArg(list, 0, View.class);
        ClickTrackingListener.ClickHandler handler = ArgBridge.getArg(list, 1, ClickTrackingListener.ClickHandler.class);
        if (hasFlagAt(list, 2)) {
            callSequence = (branchSequence + 49) % 128;
            TouchBinder.setClickListener(view, handler);
            callSequence = (branchSequence + 95) % 128;
        } else {
            TouchBinder.setClickListener(view, new ClickTrackingListener.ClickHandler() {
                @Override
                public void handleClick(ClickTrackingListener proxy, View target) {
                    handler.handleClick(proxy, target);
                }
            });
        }
        return null;
    }

    /**
     * Reads an optional Boolean flag. It gives true only when the list is longer than index and
     * the element there is true, so a short list yields false rather than an index error. Example:
     * index 2 with a two-element list gives false; [x, y, TRUE] gives true.
     */
    private static boolean hasFlagAt(List<Object> list, int index) {
        int next = callSequence + 15;
        branchSequence = next % 128;
        if (next % 2 != 0) {
            list.size();
            throw null;
        }
        if (list.size() > index && ArgBridge.getArg(list, index, Boolean.class).booleanValue()) {
            int after = branchSequence + 107;
            callSequence = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return true;
        }
        int after = branchSequence + 107;
        callSequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Installs a prepared handler on the MediaPlayer in slot 0, directly or through a forwarding
     * wrapper, like the other set methods.
     */
    public final Object setPreparedListener(List<Object> list) {
        int next = callSequence + 23;
        branchSequence = next % 128;
        MediaPlayer player;
        PreparedListenerProxy.PreparedHandler handler;
        if (next % 2 != 0) {
            player = ArgBridge.getArg(list, 0, MediaPlayer.class);
            handler = ArgBridge.getArg(list, 1, PreparedListenerProxy.PreparedHandler.class);
            if (hasFlagAt(list, 3)) {
                TouchBinder.setPreparedListener(player, handler);
                return null;
            }
        } else {
            player = ArgBridge.getArg(list, 0, MediaPlayer.class);
            handler = ArgBridge.getArg(list, 1, PreparedListenerProxy.PreparedHandler.class);
            if (hasFlagAt(list, 2)) {
                TouchBinder.setPreparedListener(player, handler);
                return null;
            }
        }
        TouchBinder.setPreparedListener(player, new PreparedListenerProxy.PreparedHandler() {
            @Override
            public void onPrepared(PreparedListenerProxy proxy, MediaPlayer mediaPlayer) {
                handler.onPrepared(proxy, mediaPlayer);
            }
        });
        branchSequence = (callSequence + 47) % 128;
        return null;
    }

    /**
     * Starts from a new ArrayList copied from the varargs array, so adding the tail never writes
     * into the caller's array, then appends list when it is not null.
     */
    private static List<Object> buildArgList(List<Object> list, Object... args) {
        ArrayList<Object> result = new ArrayList<>(Arrays.asList(args));
        if (list != null) {
            int next = callSequence + 55;
            branchSequence = next % 128;
            if (next % 2 != 0) {
                result.addAll(list);
                throw null;
            }
            result.addAll(list);
        }
        callSequence = (branchSequence + 109) % 128;
        return result;
    }

    /**
     * Creates a ProxyFactory proxy: slot 0 is the Class, slot 1 the target, slot 2 an optional
     * wrap flag and slot 3 an optional function-name prefix. Each call on the proxy is forwarded
     * to the context's runner through the callback below.
     */
    public final Object createProxy(Arguments context, List<Object> list) {
        int next = callSequence + 1;
        branchSequence = next % 128;
        int parity = next % 2;
        boolean wrap = false;
        Class<?> type;
        Object target;
        if (parity != 0) {
            type = ArgBridge.getArg(list, 0, Class.class);
            target = ArgBridge.getArg(list, 0, Object.class);
            if (list.size() <= 3) {
                callSequence = (branchSequence + 47) % 128;
            } else {
                wrap = ArgBridge.getArg(list, 2, Boolean.class).booleanValue();
            }
        } else {
            type = ArgBridge.getArg(list, 0, Class.class);
            target = ArgBridge.getArg(list, 1, Object.class);
            if (list.size() <= 2) {
                callSequence = (branchSequence + 47) % 128;
            } else {
                wrap = ArgBridge.getArg(list, 2, Boolean.class).booleanValue();
            }
        }
        // Without a slot 3 the type's simple name is the prefix, so a type named Foo yields
        // function names that begin with Foo.
        String prefix = list.size() > 3 ? ArgBridge.getArg(list, 3, String.class) : type.getSimpleName();
        // Copied into a variable that never changes after assignment so the anonymous callback can
        // capture it.
        boolean wrapArgs = wrap;
        return ProxyFactory.createProxy(type, target, new ProxyFactory.InvocationCallback() {
            // These counters belong to the callback and are updated in the same modulo 128 way as
            // the outer pair.
            private static int invokeSequence = 1;
            private static int invokeBranch;
            // Source chars that decodeBits slices using the start and length from its layout
            // array.
            private static char[] cipherData = {};

            // Rebuilds a string from a slice of cipherData. layout holds start, length, offset and
            // rotation, in that order. Up to four steps then run in a fixed order: a running
            // transform driven by the bytes of bits when bits is not null, a rotation, an optional
            // reversal and a subtraction of offset. Everything runs under BitCipherState.lock
            // because BitCipherState.position is shared loop state.
            private static String decodeBits(String bits, boolean reverse, int[] layout) {
                byte[] flags;
                try {
                    // If the charset name is not supported, the checked
                    // UnsupportedEncodingException is rethrown wrapped in an unchecked
                    // IllegalStateException.
                    flags = bits != null ? bits.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                String decoded;
                synchronized (BitCipherState.lock) {
                    int start = layout[0];
                    int length = layout[1];
                    int offset = layout[2];
                    int rotation = layout[3];
                    char[] source = cipherData;
                    char[] chars = new char[length];
                    System.arraycopy(source, start, chars, 0, length);
                    if (flags != null) {
                        char[] buffer = new char[length];
                        BitCipherState.position = 0;
                        char previous = '\0';
                        while (true) {
                            int index = BitCipherState.position;
                            if (index >= length) {
                                break;
                            }
                            // Each output char is twice the input char plus the flag bit, minus
                            // the previous output char, so each char depends on all earlier ones.
                            // Example: input 3 with flag 1 after a previous output of 5 gives 6 +
                            // 1 - 5 = 2.
                            if (flags[index] == 1) {
                                buffer[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                buffer[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = buffer[index];
                            index++;
                            BitCipherState.position = index;
                        }
                        chars = buffer;
                    }
                    // Rotates left by rotation places: length 5 with rotation 2 turns [a b c d e]
                    // into [c d e a b]. The copy into buffer is needed because chars is
                    // overwritten in place.
                    if (rotation > 0) {
                        char[] buffer = new char[length];
                        System.arraycopy(chars, 0, buffer, 0, length);
                        int split = length - rotation;
                        System.arraycopy(buffer, 0, chars, split, rotation);
                        System.arraycopy(buffer, rotation, chars, 0, split);
                    }
                    // Reverses the order of the chars into a fresh buffer; the rotation has
                    // already been applied at this point.
                    if (reverse) {
                        char[] buffer = new char[length];
                        BitCipherState.position = 0;
                        while (true) {
                            int index = BitCipherState.position;
                            if (index >= length) {
                                break;
                            }
                            buffer[index] = chars[length - index - 1];
                            index++;
                            BitCipherState.position = index;
                        }
                        chars = buffer;
                    }
                    // Subtracts layout[2], the same value as offset, from every char, in place.
                    if (offset > 0) {
                        BitCipherState.position = 0;
                        while (true) {
                            int index = BitCipherState.position;
                            if (index >= length) {
                                break;
                            }
                            chars[index] -= layout[2];
                            index++;
                            BitCipherState.position = index;
                        }
                    }
                    decoded = new String(chars);
                }
                return decoded;
            }

            @Override
            public final void onInvoke(Object proxy, Method method, Object[] methodArgs) {
                invokeSequence = (invokeBranch + 41) % 128;
                if (method != null) {
                    Exception error;
                    failed: {
                        String functionName;
                        ClassHolder holder;
                        List callArgs;
                        argsReady: {
                            argsGiven: {
                                try {
                                    functionName = new StringBuilder().append(prefix)
                                            .append(decodeBits("", true, new int[]{}).intern())
                                            .append(method.getName()).toString();
                                    // The proxy itself must be a ClassHolder; otherwise the cast
                                    // throws, and the error is logged.
                                    holder = (ClassHolder) proxy;
                                    if (methodArgs != null) {
                                        break argsGiven;
                                    }
                                    // A call with no arguments arrives with null methodArgs, so an
                                    // empty list is used in its place.
                                    callArgs = new ArrayList<>();
                                } catch (Exception e1) {
                                    error = e1;
                                    break failed;
                                }
                                invokeBranch = (invokeSequence + 19) % 128;
                                break argsReady;
                            }
                            int step = invokeBranch + 37;
                            invokeSequence = step % 128;
                            if (step % 2 == 0) {
                                try {
                                    Arrays.asList(methodArgs);
                                } catch (Exception e1) {
                                    error = e1;
                                    break failed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e1) {
                                        error = e1;
                                        break failed;
                                    }
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            try {
                                // Arrays.asList gives a fixed-size view over methodArgs; mergeArgs
                                // copies its elements, so the view is never modified.
                                callArgs = Arrays.asList(methodArgs);
                            } catch (Exception e1) {
                                error = e1;
                                break failed;
                            }
                            invokeSequence = (invokeBranch + 47) % 128;
                        }
                        List invokeArgs;
                        wrapped: {
                            notWrapped: {
                                ArrayList<Object> wrapper;
                                try {
                                    // The holder comes first: method arguments (x, y) become
                                    // [holder, x, y].
                                    invokeArgs = WebViewBridge.mergeArgs(callArgs, new Object[]{holder});
                                    wrapper = new ArrayList<>();
                                    if (!wrapArgs) {
                                        break notWrapped;
                                    }
                                } catch (Exception e1) {
                                    error = e1;
                                    break failed;
                                }
                                invokeSequence = (invokeBranch + 9) % 128;
                                try {
                                    // With wrapping on, the runner receives one argument holding
                                    // [holder, x, y].
                                    wrapper.add(invokeArgs);
                                    invokeArgs = wrapper;
                                    break wrapped;
                                } catch (Exception e1) {
                                    error = e1;
                                    break failed;
                                }
                            }
                            invokeBranch = (invokeSequence + 93) % 128;
                        }
                        try {
                            // A successful call returns here, which skips the logging below; only
                            // a failure reaches it.
                            context.getRunner().call(functionName, invokeArgs);
                            return;
                        } catch (Exception e1) {
                            error = e1;
                        }
                    }
                    Logger.error(context.getTag(),
                            new StringBuilder()
                            .append(decodeBits("", false,
                            new int[]{}).intern()).append(method.getName())
                            .append(decodeBits("", false,
                            new int[]{}).intern()).append(prefix)
                            .append(decodeBits("", false, new int[]{})
                            .intern()).toString(), error);
                }
            }
        });
    }

    /**
     * Lets StringCipher.prepare build a working array from longKey, the chars and length. Starting
     * at index 4, it then XORs each char with one of the first four chars (index % 4) and with its
     * distance from index 4 multiplied by longKey, keeping the low 16 bits. Those first four chars
     * are left out of the result. Runs under StringCipher.lock because StringCipher.position and
     * offset are shared.
     */
    private static String decodeText(String text, int length) {
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.prepare(longKey, chars, length);
            StringCipher.position = 4;
            while (true) {
                int index = StringCipher.position;
                if (index >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = StringCipher.offset = index - 4;
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ offset * longKey);
                index++;
                StringCipher.position = index;
            }
        }
    }

    /**
     * Decodes the chars two at a time. Each pair goes through 16 rounds that use the four charKey
     * values and a running sum, and is written back to the same two positions. Only the first
     * length chars become the returned String, so length must not exceed the input length. The
     * input needs an even number of chars, because each step reads index and index + 1.
     */
    private static String decryptText(String text, int length) {
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (BlockCipherState.lock) {
            char[] result = new char[chars.length];
            BlockCipherState.position = 0;
            char[] block = new char[2];
            while (true) {
                int index = BlockCipherState.position;
                if (index >= chars.length) {
                    return new String(result, 0, length);
                }
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                // The sum starts at 58224 and drops by 40503 each round; it is an int, so it turns
                // negative from the third round on, and only the low 16 bits survive each char
                // cast.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    // Order matters: the second char is recomputed from the old first char, and
                    // the first char then from the new second char; swapping these steps would
                    // change the output.
                    char decoded = (char) (second - (first + sum ^ (first << 4) + charKeyC ^ (first >>> 5) + charKeyD));
                    block[1] = decoded;
                    int mixed = decoded + sum ^ (decoded << 4) + charKeyB;
                    block[0] = (char) (first - ((decoded >>> 5) + charKeyA ^ mixed));
                    sum -= 40503;
                }
                int position = BlockCipherState.position;
                result[position] = block[0];
                result[position + 1] = block[1];
                // Advances by two so the next pass starts at the next pair.
                BlockCipherState.position = position + 2;
            }
        }
    }
}
