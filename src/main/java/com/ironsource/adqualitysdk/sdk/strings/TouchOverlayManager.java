/*
 * Puts touch capture onto the view trees of chosen activities and remembers where the latest valid
 * touch landed. registerAttachListener hooks AttachMonitor, so each newly attached ViewGroup goes
 * through attachOverlay. That method skips groups whose children are all TextViews. For target
 * activities it adds a see-through OverlayLayout, and for excluded activities it binds a
 * TouchHandler to every view in the tree. Touches from either path reach handleTouch. It copies
 * the event, hit-tests the raw coordinates on TaskExecutor, and stores a DeviceInfoSnapshot in
 * lastTouch under this object's monitor. clear undoes the overlays and the registration, and the
 * listener calls it whenever ListenerRegistry reports busy.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class TouchOverlayManager {
  /**
   * Lazily created single instance; it is only read and written inside the synchronized
   * getInstance.
   */
  private static TouchOverlayManager instance;
  // XOR key of the string decoder
  private static long cipherKey = -1721765528113172652L;
  /**
   * Keys are the overlays added by addOverlay, and the values are only placeholder objects. Weak
   * keys let an overlay drop out once nothing else holds it. The map is touched only while holding
   * this object's monitor, in addOverlay and in clear.
   */
  private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
  /**
   * Non-null only while registered with AttachMonitor. registerAttachListener registers only when
   * this is null, and clear sets it back to null so a later call can register again.
   */
  private AttachListener attachListener;
  /**
   * Marker values of -1 that getLastTouch returns until a hit-tested touch has been recorded.
   */
  private DeviceInfoSnapshot lastTouch = new DeviceInfoSnapshot(-1, -1, -1L, -1L);
  private static int sequence = 0;
  private static int sequenceState = 1;

    /**
     * Synchronized, so concurrent first calls cannot build two instances.
     */
    public static synchronized TouchOverlayManager getInstance() {
        sequenceState = (sequence + 113) % 128;
        if (instance == null) {
        instance=new TouchOverlayManager();
        }
        TouchOverlayManager manager= instance;
        sequence = (sequenceState + 77) % 128;
      return manager;
  }

  /**
   * Static entry used from the posted task in addTouchListeners; it passes the view and handler on
   * to TouchBinder through bindTouchHandler.
   */
  public static void attachTouchHandler(View view, TouchListenerProxy.TouchHandler touchHandler) {
          sequence = (sequenceState + 23) % 128;
          bindTouchHandler(view, touchHandler);
          int i = sequence + 121;
          sequenceState = i % 128;
          if (i % 2 == 0) {
              int i1 = 42 / 0;
          }
  }

  private TouchOverlayManager() {
  }

  /**
   * Does nothing unless a listener is registered. Otherwise it detaches every tracked overlay from
   * its parent, empties the map and unregisters from AttachMonitor. Because it is synchronized, it
   * cannot interleave with the map write in addOverlay.
   */
  public final synchronized void clear() {
          if (attachListener != null) {
              int i = sequenceState + 13;
              sequence = i % 128;
              Iterator<RelativeLayout> iterator;
              if (i % 2 != 0) {
                  iterator = overlays.keySet().iterator();
                  try {
                      int i1 = 72 / 0;
                  } catch (Throwable e) {
                      throw e;
                  }
              } else {
                  iterator = overlays.keySet().iterator();
              }
              while (iterator.hasNext()) {
                  sequenceState = (sequence + 55) % 128;
                  View view = (ViewGroup) iterator.next();
                  ViewParent parent = view.getParent();
                  // An overlay whose AttachLayoutTask has not yet run has no parent, so it is only
                  // dropped from the map.
                  if (parent instanceof ViewGroup) {
                      sequenceState = (sequence + 19) % 128;
                      ((ViewGroup) parent).removeView(view);
                  }
              }
              overlays.clear();
              AttachMonitor.getInstance().removeListener(attachListener);
              attachListener = null;
              sequenceState = (sequence + 115) % 128;
          }
  }

  /**
   * Builds the overlay fully transparent and records it before it joins the tree. The actual
   * insertion is posted to the main looper, because Android allows view-tree changes only on the
   * UI thread.
   */
  private void addOverlay(final ViewGroup viewGroup, final View.OnLayoutChangeListener viewGroupLayoutListener) {
    final OverlayLayout overlayLayout = new OverlayLayout(this, viewGroup.getContext());
    overlayLayout.setAlpha(0.0F);
    synchronized (this) {
      overlays.put(overlayLayout, new Object());
    }
    // fixed id by which an attached overlay is found again
    overlayLayout.setId(160766228);
    new Handler(Looper.getMainLooper()).post(new AttachLayoutTask(viewGroup, overlayLayout, viewGroupLayoutListener));
  }

    /**
     * Registers at most one AttachListener; repeated calls while one exists change nothing.
     */
    public final synchronized void registerAttachListener() {
        int i = sequence + 19;
        sequenceState = i % 128;
        if (i % 2 != 0) {
        if (attachListener==null){
        final TouchOverlayManager manager= this;
        attachListener=new AttachListener(){
        @Override
        public final void onViewDetached(View view){}

        @Override
        public final void onViewAttached(View view){
          // While the registry reports busy, every attach event tears down all overlays and the
          // registration through clear.
          if(!ListenerRegistry.getInstance().isBusy()){
            if (view instanceof ViewGroup) {
              ViewGroup viewGroup=(ViewGroup)view;
            // Inside an activity, the attached view is swapped for a group on the path from it
            // down to the activity's content view before the overlay work starts.
            if (viewGroup.getContext() instanceof Activity) {
                    View content = ((Activity)viewGroup.getContext()).findViewById(android.R.id.content);
                    viewGroup = resolveRoot(viewGroup,(ViewGroup)content);
            }
            TouchOverlayManager manager1= manager;
              // Each group gets its own layout listener, so later relayouts can retry the
              // attachment for that same group.
              attachOverlay(manager1,viewGroup,createLayoutListener(manager1,viewGroup));
                    }
                    return;
                    }
                    manager.clear();
                    }
        };AttachMonitor.getInstance().addListener(attachListener);
        }
              sequenceState = (sequence + 1) % 128;
              return;
          }
          try {
              throw null;
          } catch (Throwable e) {
              throw e;
          }
    }

  /**
   * Null groups and groups whose children are all TextViews are left alone. Target activities get
   * an overlay if none with the fixed id exists in the subtree. Excluded activities get per-view
   * touch handlers instead, and activities in neither class get nothing.
   */
  private void attachOverlay(ViewGroup viewGroup, View.OnLayoutChangeListener viewGroupLayoutListener) {
          if (viewGroup != null) {
              sequence = (sequenceState + 77) % 128;
              if (!containsOnlyTextViews(viewGroup)) {
                  Activity activity = ViewUtils.getActivityOf(viewGroup);
                  if (ActivityClassifier.getInstance().isTargetActivity(activity)) {
                      sequence = (sequenceState + 111) % 128;
                      if (viewGroup.findViewById(160766228) == null) {
                          addOverlay(viewGroup, viewGroupLayoutListener);
                          int i = sequence + 45;
                          sequenceState = i % 128;
                          if (i % 2 == 0) {
                              throw null;
                          }
                          return;
                      }
                  } else if (ActivityClassifier.getInstance().isExcludedActivity(activity)) {
                      addTouchListeners(viewGroup, viewGroupLayoutListener);
                  }
                  int i = sequence + 101;
                  sequenceState = i % 128;
                  if (i % 2 == 0) {
                      throw null;
                  }
              }
          }
  }

  /**
   * Public wrapper around findCommonAncestor, used when an attached view belongs to an Activity.
   */
  public static ViewGroup resolveRoot(ViewGroup viewGroup1, ViewGroup viewGroup2) {
          sequenceState = (sequence + 97) % 128;
          ViewGroup root = findCommonAncestor(viewGroup1, viewGroup2);
          int i = sequence + 119;
          sequenceState = i % 128;
          if (i % 2 == 0) {
              throw null;
          }
          return root;
  }

  /**
   * Walks up from viewGroup2 and keeps the previous node. When the next parent is viewGroup1, it
   * returns the node two levels below viewGroup1 on that path, or viewGroup2 itself if it is
   * closer. Example: content C, then F, then L, then viewGroup1 D; the walk moves C to F to L,
   * sees L's parent is D and returns F. A null viewGroup2 returns viewGroup1. A parent that is not
   * a ViewGroup stops the walk and returns the highest group reached.
   */
  private static ViewGroup findCommonAncestor(ViewGroup viewGroup1, ViewGroup viewGroup2) {
    if (viewGroup2 == null) {
      return viewGroup1;
    }
    ViewGroup viewGroup3 = viewGroup2;
    while (viewGroup2 != null) {
            int i = sequenceState + 99;
            sequence = i % 128;
            if (i % 2 != 0) {
                viewGroup2.getParent();
                throw null;
            }
            ViewParent parent = viewGroup2.getParent();
            if (parent == viewGroup1) {
                if (viewGroup3 == viewGroup2) {
                    int i1 = sequenceState + 11;
                    sequence = i1 % 128;
                    if (i1 % 2 != 0) {
                        throw null;
                    }
                    return viewGroup2;
                }
                return viewGroup3;
            } else if (parent instanceof ViewGroup) {
                ViewGroup parentGroup = (ViewGroup) parent;
                viewGroup3 = viewGroup2;
                viewGroup2 = parentGroup;
            } else {
                return viewGroup2;
            }
    }
    return viewGroup2;
  }

  /**
   * Synchronized read that pairs with setLastTouch, so callers see a whole snapshot.
   */
  public final synchronized DeviceInfoSnapshot getLastTouch() {
          int i = sequence;
          int i1 = i + 93;
          sequenceState = i1 % 128;
          if (i1 % 2 != 0) {
              DeviceInfoSnapshot snapshot = lastTouch;
              i += 29;
              sequenceState = i % 128;
              return snapshot;
          }
          try {
              throw null;
          } catch (Throwable e) {
              throw e;
          }
  }

  /**
   * Static bridge that the TouchHandler built in addTouchListeners calls for each event.
   */
  public static void dispatchTouch(final TouchOverlayManager touchOverlayManager, MotionEvent event) {
          sequence = (sequenceState + 43) % 128;
          touchOverlayManager.handleTouch(event);
          int i = sequenceState + 111;
          sequence = i % 128;
          if (i % 2 != 0) {
              throw null;
          }
  }

  /**
   * Writes under the same monitor as getLastTouch; the background task in handleTouch reaches it
   * through updateLastTouch.
   */
  private synchronized void setLastTouch(DeviceInfoSnapshot snapshot) {
          int i = sequence = (sequenceState + 49) % 128;
          lastTouch = snapshot;
          int i1 = i + 51;
          sequenceState = i1 % 128;
          if (i1 % 2 != 0) {
              return;
          }
          try {
              throw null;
          } catch (Throwable e) {
              throw e;
          }
  }

  /**
   * An empty group returns false, so it still counts as a candidate for an overlay or listeners.
   * Any exception is logged and also yields false.
   */
  private static boolean containsOnlyTextViews(ViewGroup viewGroup) {
    try {
      if (viewGroup.getChildCount() == 0) {
        sequence = (sequenceState + 121) % 128;
        return false;
      }
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        int i1 = sequence + 43;
        sequenceState = i1 % 128;
        if (i1 % 2 == 0) {
          viewGroup.getChildAt(i);
          throw null;
        } else if (!(viewGroup.getChildAt(i) instanceof TextView)) {
          return false;
        }
      }
      return true;
    } catch (Throwable e) {
      Logger.error(decodeString("", Color.red(0) + 17737).intern(),
              decodeString("", 45673 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), e);
    }
    return false;
  }

    // decodes an obfuscated string
    private static String decodeString(String encoded, int seed) {
        int i = 0;
        char[] chars;

        if (encoded != null) {
            chars=encoded.toCharArray();
        } else {
            chars = null;}
        synchronized (DecodeState3.lock) {
            DecodeState3.key = seed;
            char[] decoded = new char[chars.length];
            while (true) {
                DecodeState3.index = i;
                if (DecodeState3.index < chars.length) {
                    decoded[DecodeState3.index] = (char) (chars[DecodeState3.index] ^ DecodeState3.key * DecodeState3.index ^
                            cipherKey);
                    i=DecodeState3.index + 1; DecodeState3.index=i;
                    continue;
                }
                String str = new String(decoded);
                return str;
            }
        }
    }

/**
 * The event is copied with MotionEvent.obtain because the framework may recycle the original after
 * dispatch, while the copy is read later on TaskExecutor. Scheduling failures are reported and not
 * rethrown.
 */
private void handleTouch(MotionEvent event) {
  try {
    final MotionEvent rawEvent = MotionEvent.obtain(event);
    final TouchOverlayManager manager= this;
    TaskExecutor.execute(new Task(){
    private static boolean useCharTable = true;
    private static boolean useStringTable = true;
    private static char[] charTable ={};
    private static int index = 1;
    private static int state;
    private static int keyOffset = 205;

    // decodes an obfuscated string through the char table
    private static String decodeString(String encoded, int shift, int[] codes, String encodedBytes) {
        char[] decoded;
        byte[] bytes=null;
        char[] chars=null;
        if (encodedBytes != null)
            bytes = encodedBytes.getBytes(Charset.forName(""));
        if (encoded != null)
            chars = encoded.toCharArray();
        synchronized (DecodeState4.lock) {
            char[] table = charTable;
            int tab1Base = keyOffset;
            if (useCharTable) {
                decoded = new char[DecodeState4.length = bytes.length];
                DecodeState4.index = 0;
                while (true) {
                    if (DecodeState4.index < DecodeState4.length) {
                        int k = DecodeState4.index;
                        int j = DecodeState4.length - 1;
                        int i = DecodeState4.index;
                        int t = table[bytes[j - i] + shift] - tab1Base & 0xFFFF;
                        decoded[k] = (char) t;
                        DecodeState4.index = i+1;
                        continue;
                    }
                    return new String(decoded);
                }
            }else if (useStringTable) {
                decoded = new char[DecodeState4.length = chars.length];
                DecodeState4.index = 0;
                while (true) {
                    if (DecodeState4.index < DecodeState4.length) {
                        int k = DecodeState4.index;
                        int j = DecodeState4.length - 1;
                        int i = DecodeState4.index;
                        int t = table[chars[j - i] - shift] - tab1Base & 0xFFFF;
                        decoded[k] = (char) t;
                        DecodeState4.index = i+1;
                        continue;
                    }
                    return new String(decoded);
                }
            } else {
                decoded = new char[DecodeState4.length = codes.length];
                DecodeState4.index = 0;
                while (true) {
                    if (DecodeState4.index < DecodeState4.length) {
                        int k = DecodeState4.index;
                        int j = DecodeState4.length - 1;
                        int i = DecodeState4.index;
                        int t = table[codes[j - i] - shift] - tab1Base & 0xFFFF;
                        decoded[k] = (char) t;
                        DecodeState4.index = i+1;
                        continue;
                    }
                    String str = new String(decoded);
                    return str;
                }
            }
        }
    }


@Override
public final void run() {
    touchRecorded: {
        try {
            // Raw screen coordinates are rounded to whole pixels, so 10.5 becomes 11 and 10.4
            // becomes 10.
            int i=Math.round(rawEvent.getRawX());int j=Math.round(rawEvent.getRawY());
            // Only points that ViewHitTester accepts replace lastTouch, stamped with wall-clock
            // time and elapsed realtime. Other points are only logged with their coordinates.
            if(ViewHitTester.hitTest(i,j)){
                DeviceInfoSnapshot snapshot=new DeviceInfoSnapshot(i,j,CryptoUtils.getCalendarMillis(),CryptoUtils.getElapsedRealtime());
                TouchOverlayManager.updateLastTouch(manager,snapshot);
                break touchRecorded;
            }
            Logger.info(decodeString(null,127-Gravity.getAbsoluteGravity(0,0),null,"").intern(),new StringBuilder().append(decodeString(null,127-Gravity.getAbsoluteGravity(0,0),null,"").intern()).append(i).append(decodeString(null,126-android.os.Process.getGidForName(""),null,"").intern()).append(j).append(decodeString(null,127-(KeyEvent.getMaxKeyCode()>>16),null,"").intern()).toString());
        } catch (Throwable e1) {
            // Failures in the background task are reported to ErrorLogger and end the task without
            // rethrowing.
            ErrorLogger.report(decodeString(null,127-ExpandableListView.getPackedPositionGroup(0L),null,"").intern(),decodeString(null,16777343+Color.rgb(0,0,0),null,"").intern(),e1,false);
            return;
        }
        int i1 = state + 37;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return;
    }
    int i1 = state + 55;
    index = i1 % 128;
    if (i1 % 2 == 0) {
        throw null;
    }
}
    });
  } catch(Throwable e) {
    ErrorLogger.report(decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 17737).intern(), decodeString("", 41578 - TextUtils.indexOf("",'0',0,0)).intern(), e, false);
    return;
  }
          sequence = (sequenceState + 125) % 128;
}


    /**
     * Static bridge used by the anonymous task in handleTouch to reach the private synchronized
     * setter.
     */
    public static void updateLastTouch(TouchOverlayManager touchOverlayManager, DeviceInfoSnapshot snapshot) {
        int i = sequenceState + 121;
        sequence = i % 128;
        int i2 = i % 2;
        touchOverlayManager.setLastTouch(snapshot);
        if (i2 != 0) {
            throw null;
        }
        sequence = (sequenceState + 81) % 128;
    }

/**
 * The handler forwards each touch to dispatchTouch and returns true. The posted main-thread task
 * binds the handler to the group and to each leaf child. Each child group goes through
 * installListeners, which posts its own task, so the whole subtree is covered one level per task.
 */
private void addTouchListeners(final ViewGroup viewGroup, final View.OnLayoutChangeListener viewGroupLayoutListener) {
      final TouchOverlayManager manager= this;
  final TouchListenerProxy.TouchHandler touchHandler=new TouchListenerProxy.TouchHandler() {
          @Override
          public final boolean handleTouch(TouchListenerProxy listener, View view, MotionEvent motionEvent) {
              TouchOverlayManager.dispatchTouch(manager, motionEvent);
              return true;
          }
          };

      new Handler(Looper.getMainLooper()).post(new Task(){
      @Override
      public final void run() {
      TouchOverlayManager.attachTouchHandler(viewGroup,touchHandler);
      for (int i=0; i<viewGroup.getChildCount(); i++) {
      View childAt=viewGroup.getChildAt(i);
      if (childAt instanceof ViewGroup) {
      TouchOverlayManager.installListeners(manager,(ViewGroup)childAt,viewGroupLayoutListener);
      }else {
      TouchOverlayManager.attachTouchHandler(childAt,touchHandler);
      }
      }
      // Removing before adding keeps the listener registered once, even when the same group is
      // processed repeatedly. The same listener object is passed down, so a relayout of any
      // descendant retries attachOverlay on the group it was created for.
      viewGroup.removeOnLayoutChangeListener(viewGroupLayoutListener);
      viewGroup.addOnLayoutChangeListener(viewGroupLayoutListener);
      }
      });
    int i = sequence + 123;
    sequenceState = i % 128;
    if (i % 2 == 0) {
        int i1 = 27 / 0;
    }
  }

        /**
         * Static bridge that lets the posted task in addTouchListeners recurse into a child group.
         */
        public static void installListeners(TouchOverlayManager touchOverlayManager, ViewGroup viewGroup, View.OnLayoutChangeListener viewGroupLayoutListener) {
                int i = sequenceState + 123;
                sequence = i % 128;
                int i1 = i % 2;
                touchOverlayManager.addTouchListeners(viewGroup, viewGroupLayoutListener);
                if (i1 != 0) {
                    int i2 = 12 / 0;
                }
                sequenceState = (sequence + 7) % 128;
        }

        /**
         * Static bridge that lets the attach and layout listeners reach the private attachOverlay.
         */
        public static void attachOverlay(TouchOverlayManager touchOverlayManager, ViewGroup viewGroup, View.OnLayoutChangeListener viewGroupLayoutListener) {
                sequence = (sequenceState + 109) % 128;
                touchOverlayManager.attachOverlay(viewGroup, viewGroupLayoutListener);
                int i = sequenceState + 21;
                sequence = i % 128;
                if (i % 2 != 0) {
                    int i1 = 38 / 0;
                }
        }

  private static void bindTouchHandler(final View view, final TouchListenerProxy.TouchHandler touchHandler)
  {
          sequence = (sequenceState + 123) % 128;
          TouchBinder.bind(view, touchHandler);
          sequenceState = (sequence + 45) % 128;
  }

  /**
   * Static bridge that the AttachListener uses to build a group's layout listener.
   */
  public static View.OnLayoutChangeListener createLayoutListener(TouchOverlayManager touchOverlayManager, ViewGroup viewGroup) {
          int i = sequenceState + 35;
          sequence = i % 128;
          int i1 = i % 2;
          View.OnLayoutChangeListener listener = touchOverlayManager.createLayoutListener(viewGroup);
          if (i1 != 0) {
              int i2 = 48 / 0;
          }
          return listener;
  }

  /**
   * After each layout pass of a group holding this listener, attachOverlay runs again for the
   * captured group. Overlays or handlers are then added once the group's children or activity
   * qualify, unless the registry is busy. Errors are reported and not rethrown.
   */
  private View.OnLayoutChangeListener createLayoutListener(final ViewGroup viewGroup){
      final TouchOverlayManager manager=this;
      View.OnLayoutChangeListener listener=new View.OnLayoutChangeListener(){
        private static int sequence;
        private static int sequenceState = 1;
        private static short[] shortTable;
        private static int offset = -963063490;
        private static int key2 = 83;
        private static int index = 1708420637;
        private static byte[] byteTable = {};

        // decodes an obfuscated string from the byte or short table
        private static String decodeLayoutText(int lengthDelta, short shift, int start, byte mask, int first) {
            String result;
            synchronized (StringDecodeState.lock) {
                StringBuilder sb = new StringBuilder();
                int base = key2;
                int length = lengthDelta + base;
                int delta;
                if (length == -1) {
                    delta = 1;
                } else {
                    delta = 0;
                }
                if (delta != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[index + start] + base);
                    } else {
                        length = (short) (shortTable[index + start] + base);
                    }
                }
                if (length > 0) {
                    StringDecodeState.pos = start + length - 2 + index + delta;
                    StringDecodeState.mask = mask;
                    sb.append(StringDecodeState.current = (char) (first + offset));
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter = 1;
                    while (StringDecodeState.counter < length) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            byte b = bytes[StringDecodeState.pos--];
                            StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (b + shift) ^ StringDecodeState.mask));
                        } else {
                            short value = shortTable[StringDecodeState.pos--];
                            StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + shift) ^ StringDecodeState.mask));
                        }
                        sb.append(StringDecodeState.current);
                        StringDecodeState.previous = StringDecodeState.current;
                        StringDecodeState.counter++;
                    }
                }
                result = sb.toString();
            }
            return result;
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom){
        sequence = (sequenceState + 17) % 128;
        // While the registry is busy, layout changes trigger nothing.
        if(!ListenerRegistry.getInstance().isBusy()){
        sequence = (sequenceState + 99) % 128;

        try{
        TouchOverlayManager.attachOverlay(manager,viewGroup,this);
        return;
        }catch(Throwable e){
        String dec1=decodeLayoutText(View.MeasureSpec.getSize(0)-84,(short)(-89-View.MeasureSpec.getMode(0)),-1708420637-(ViewConfiguration.getKeyRepeatDelay()>>16),(byte)(ExpandableListView.getPackedPositionType(0L)+40),963063561+Drawable.resolveOpacity(0,0)).intern();
        float minVolume=AudioTrack.getMinVolume();
        long elapsedCpuTime=android.os.Process.getElapsedCpuTime();
        String dec2=decodeLayoutText(View.MeasureSpec.makeMeasureSpec(0,0)-84,(short)(82-View.combineMeasuredStates(0,0)),(minVolume>0.0F?1:minVolume==0.0F?0:-1)-1708420611,(byte)((android.os.Process.myPid()>>22)+106),963063560-(elapsedCpuTime<0L?-1:elapsedCpuTime==0L?0:1)).intern();
        ErrorLogger.report(dec1,dec2,e,false);
        return;
        }
        }
        }
        };
        sequence = (sequenceState + 75) % 128;
        return listener;
  }
}
