/*
 * Resolves click requests to cached values and queues clicks that arrive before the SDK reports
 * itself initialized. The constructor submits a task that drains those queued clicks. requestClick
 * optionally attaches a token and hands off to resolveClick. resolveClick either queues the click
 * or calls dispatchClick, which hands the send to IwClosure3 only when the key is not cached yet
 * or sending is blocked. The pendingActions list is shared with the drain task under this object's
 * lock, and all string constants come from decodeString, which needs keyTable to be set first.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public final class ClickTracker {
    /**
     * Guarded by this object's monitor, because resolveClick adds to it and the constructor's task
     * drains it from another thread.
     */
    private List<Runnable> pendingActions = new ArrayList<Runnable>();
    /**
     * Read both to answer resolveClick and isStored and to decide in dispatchClick whether a send
     * is needed.
     */
    private CacheStore storage;
    private RequestSender listener;
    private String sourceUrl;

    public ClickTracker(Context context, RequestSender listener, String str) {
        // The name lengths come from library calls: Gravity.getAbsoluteGravity(0, 0) yields 0,
        // which gives 24, and getPackedPositionChild(0L) yields -1 for a group position, which
        // gives 17.
        this.storage = new CacheStore(context, decodeString(new int[]{-1193402619, 864203854, -1533531032, -745029305, -890790380, -2038239726, 1430423919, -1695200870, 1955004511, 952290356, -1834523467, 1662935754}, 24 - Gravity.getAbsoluteGravity(0, 0)).intern(), decodeString(new int[]{-1654447562, 684559297, 1637205981, -1455675092, -2106499312, -1050927502, -198909714, 1794961984, -1361209414, -1557756409}, ExpandableListView.getPackedPositionChild(0L) + 18).intern());
        this.listener = listener;
        this.sourceUrl = str;
        final ClickTracker clickTracker = this;
        // Snapshotting and clearing under the lock means an action added while the batch runs is
        // kept for a later drain and never runs twice.
        AdQualityConfig.getInstance().submit(new Task() {
            @Override
            public void execute() {
                // Take the queued actions out first, then run them outside the lock
                ArrayList<Runnable> actions;
                synchronized (clickTracker) {
                    actions = new ArrayList<Runnable>(clickTracker.pendingActions);
                    clickTracker.pendingActions.clear();
                }
                for (Runnable action : actions) {
                    action.run();
                }
            }
        });
    }

    /**
     * Static accessors let the anonymous tasks and IwClosure3x1 reach private state.
     */
    public static CacheStore getStorage(ClickTracker clickTracker) {
        return clickTracker.storage;
    }

    public static RequestSender getListener(ClickTracker clickTracker) {
        return clickTracker.listener;
    }

    public static void handleClick(ClickTracker clickTracker, ClickData request, ResultCallback resultCallback) {
        clickTracker.dispatchClick(request, resultCallback);
    }

    public static String getPrefix() {
        return prefix;
    }

    /**
     * True only when storage already holds a non-null value for the request's key.
     */
    public final boolean isStored(final ClickData request) {
        String key = request.getKey();
        if (this.storage.getValue(key) != null) {
            return true;
        }
        return false;
    }

    /**
     * With the token provider enabled, an empty token ends the request with null and nothing is
     * queued or sent.
     */
    public final String requestClick(String str, String str2, ResultCallback resultCallback) {
        ClickData request = new ClickData.BasicClickData(str, str2);
        if (AdQualityConfig.getInstance().getTokenProvider().isEnabled()) {
            String token = AdQualityConfig.getInstance().getTokenProvider().getToken(str);
            if (TextUtils.isEmpty(token)) {
                return null;
            }
            request = new ClickData.TokenClickData(str, str2, token);
        }
        return resolveClick(request, resultCallback);
    }

    /**
     * Returns null before touching storage when the URL or click id is empty.
     */
    public final String resolveClick(final ClickData request, final ResultCallback resultCallback) {
        if (TextUtils.isEmpty(request.getUrl()) || TextUtils.isEmpty(request.getClickId())) {
            return null;
        }
        final ClickTracker clickTracker = this;
        String key = request.getKey();
        // Cleared when the click is queued, so an uninitialized SDK never dispatches on this call.
        boolean z = true;
        synchronized (this) {
            // Until the SDK is initialized, the click is queued and dispatched later
            if (!AdQualityConfig.getInstance().isInitialized()) {
                clickTracker.pendingActions.add(new Task2() {
                    @Override
                    public void execute() {
                        handleClick(clickTracker, request, resultCallback);
                    }
                });
                z = false;
            }
        }
        if (z) {
            dispatchClick(request, resultCallback);
        }
        // Returns whatever storage holds at this moment, so a queued click answers with the value
        // cached earlier, possibly null.
        return clickTracker.storage.getValue(key);
    }

    private void dispatchClick(ClickData clickData, ResultCallback resultCallback) {
        String path = clickData.getPath();
        // The separator length is 1 - (250 >> 16) = 1 for the usual scroll-bar fade duration.
        String sourceUrl = getSourceUrl() + decodeString(new int[]{1331649115, -649511100}, 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)) + path;
        String key = clickData.getKey();
        // A cached key skips the send unless isSendingBlocked() is true, and nothing is sent while
        // isEnabled() is false.
        if (AdQualityConfig.getInstance().isEnabled() && (AdQualityConfig.getInstance().isSendingBlocked() || storage.getValue(key) == null)) {
            CryptoUtils.execute2(new IwClosure3(this, sourceUrl, clickData, key, resultCallback));
        }
    }

    private synchronized String getSourceUrl() {
        return sourceUrl;
    }

    private static String prefix;

    static {
        // Must run before any decodeString call, because decodeString clones keyTable and would
        // fail on null.
        initKeyTable();
        int[] iArr3 = new int[]{207648074, -2017404238, -1467275108, 524197553, -65994315, 977869243, -274704508, 2047696687, 1354050898, 1161269919, -1099821488, 368126972, 1910445954, -2040950758, 1298115845, 1326122865, 738293859, 2014503437, -716439224, 1715183832, -1244258753, 148266975, -687983101, -600542174, -1688978523, -782868208, -793188217, 129688755, -2077248393, -672438351, 1319496034, -501002461, 829490812, 1497553788, -482409514, -204204404};
        float maxVolume = AudioTrack.getMaxVolume();
        // The length is 71 minus the sign of maxVolume, so a positive volume keeps 70 of the 72
        // decoded chars.
        prefix = decodeString(iArr3, 71 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
    }

    private static int[] keyTable;
    public static void initKeyTable() {
        keyTable = new int[]{-1728928963, -174722486, -1764964257, -1541764567, 1579786159, 223869102, -642065424, -196823263, -1790261472, 674666841, 1749974608, -1818889902, -2085838050, -1920132538, -402624248, -1785867007, 563391110, -213340176};
    }

    // Decodes an encoded string block by block with the round keys of keyTable
    private static String decodeString(int[] paramArray, int paramInt) {
        // BlockCipher.position, left and right are static and shared, so the whole decode holds
        // BlockCipher.LOCK. The input length must be even, since each step reads two ints.
        // paramInt may not exceed twice the input length.
        synchronized (BlockCipher.LOCK) {
            final char[] cArr = new char[4];
            final char[] cArr2 = new char[paramArray.length << 1];
            // Cloned so expandKey's changes never touch the stored table, letting every call start
            // from the same keys.
            int[] b = keyTable.clone();
            BlockCipher.position = 0;
            while (BlockCipher.position < paramArray.length) {
                cArr[0] = (char) (paramArray[BlockCipher.position] >> 0x10);
                cArr[1] = (char) paramArray[BlockCipher.position];
                cArr[2] = (char) (paramArray[BlockCipher.position + 1] >> 0x10);
                cArr[3] = (char) paramArray[BlockCipher.position + 1];
                BlockCipher.left = (cArr[0] << 0x10) + cArr[1];
                BlockCipher.right = (cArr[2] << 0x10) + cArr[3];
                BlockCipher.expandKey(b);
                // 16 rounds, each xoring left with one round key, mixing it into right and
                // swapping the halves. After the rounds, b[16] and b[17] whiten the swapped
                // halves.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.left ^= b[i];
                    int temp = BlockCipher.left;
                    int mixC = BlockCipher.mix(BlockCipher.left);
                    BlockCipher.left = mixC ^ BlockCipher.right;
                    BlockCipher.right = temp;
                }
                int i2 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = i2;
                BlockCipher.right ^= b[16];

                BlockCipher.left ^= b[17];
                cArr[0] = (char) (BlockCipher.left >>> 0x10);
                cArr[1] = (char) BlockCipher.left;
                cArr[2] = (char) (BlockCipher.right >>> 0x10);
                cArr[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(b);
                cArr2[BlockCipher.position << 1] = cArr[0];
                cArr2[(BlockCipher.position << 1) + 1] = cArr[1];
                cArr2[(BlockCipher.position << 1) + 2] = cArr[2];
                cArr2[(BlockCipher.position << 1) + 3] = cArr[3];
                BlockCipher.position += 2;
            }
            // Each int pair yields 4 chars, so 12 ints give 24 chars, and a paramInt of 24 keeps
            // them all.
            return new String(cArr2, 0, paramInt);
        }
    }
}
