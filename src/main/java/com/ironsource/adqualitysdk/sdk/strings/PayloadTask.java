/*
 * Builds and sends the JSON report for a page event that a PageStateTask captured. perform puts
 * the parent's URL, an event type and the original URL into a JSONObject, and adds a main-frame
 * flag only for main-frame events. It then passes the object, the parent's WebView, the tracker's
 * current status and the captured state to the tracker's sendReport. decrypt produces strings at
 * run time by running a 16-round Feistel network over packed int pairs under the shared
 * BlockCipher lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class PayloadTask extends Task {
    private static int mirror = 1;
    private static int counter;
    private static int[] keys = {};
    private PageStateTask parent;
    private String originalUrl;
    private Object state;

    public PayloadTask(PageStateTask parent, String originalUrl, Object state) {
        this.parent = parent;
        this.originalUrl = originalUrl;
        this.state = state;
    }

    @Override
    public final void perform() {
        JSONObject jSONObject = new JSONObject();
        // A JSONException skips the remaining puts and is only logged, so the report is still sent
        // with whatever keys were added before the failure.
        try {
            jSONObject.put(JsonKeys.URL, this.parent.url);
            jSONObject.put(JsonKeys.EVENT_TYPE,
                    decrypt(new int[]{}, TextUtils.indexOf("", '0', 0) + 4).intern());
            jSONObject.put(JsonKeys.ORIGINAL_URL, this.originalUrl);
            // The flag is added only for main-frame events and is never written as false, so
            // receivers must treat a missing key as not main frame.
            if (this.parent.mainFrame) {
                counter = (mirror + 87) % 128;
                jSONObject.put(JsonKeys.MAIN_FRAME, true);
            }
            counter = (mirror + 115) % 128;
        } catch (JSONException e2) {
            Logger.log(decrypt(new int[]{}, 16 - Color.argb(0, 0, 0, 0)).intern(),
                    new StringBuilder()
                    .append(decrypt(new int[]{},
                    27 - Color.green(0)).intern()).append(e2.getLocalizedMessage()).toString());
        }
        PageStateTask pageStateTask = this.parent;
        WebViewTracker tracker = pageStateTask.listener.webViewTracker;
        // statusOf returns the primary monitor's state, or null when the tracker has no primary
        // monitor yet.
        tracker.sendReport(jSONObject, pageStateTask.webView, WebViewTracker.statusOf(tracker), this.state);
    }

    // Feistel block decoding of packed int pairs
    private static String decrypt(int[] o, int i) {
        // All cipher state lives in static BlockCipher fields (position, left, right), so the lock
        // stops concurrent calls from mixing their blocks.
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[o.length << 1];
            // The rounds index a copy of keys, and BlockCipher.reverse is given that copy before
            // and after each block's rounds.
            int[] iArr = (int[]) keys.clone();
            BlockCipher.position = 0;
            // Each pass consumes two ints, one 64-bit block, and writes four chars. position grows
            // by 2, so it indexes the input directly and the output when doubled: position 2 reads
            // o[2] and o[3] and writes cArr2[4] to cArr2[7]. The second argument is the length of
            // the returned string.
            while (true) {
                int i1 = BlockCipher.position;
                if (i1 >= o.length) {
                    return new String(cArr2, 0, i);
                }
                int i2 = o[i1];
                // Each int is split into its high and low 16-bit halves. The four chars are then
                // rejoined into the 32-bit left and right words.
                char c = cArr[0] = (char) (i2 >> 16);
                char c1 = cArr[1] = (char) i2;
                char c2 = cArr[2] = (char) (o[i1 + 1] >> 16);
                i1++;
                char c3 = cArr[3] = (char) o[i1];
                BlockCipher.left = (c << 16) + c1;
                BlockCipher.right = (c2 << 16) + c3;
                BlockCipher.reverse(iArr);
                // Each round XORs left with the round key, passes it through feistel, XORs the
                // result into right and swaps the halves.
                for (int i3 = 0; i3 < 16; i3++) {
                    int i4 = BlockCipher.feistel(BlockCipher.left ^= iArr[i3]) ^ BlockCipher.right;
                    int i5 = BlockCipher.left;
                    BlockCipher.left = i4;
                    BlockCipher.right = i5;
                }
                // Undoes the last round's swap, then XORs the final two key words 16 and 17 into
                // right and left.
                int i3 = BlockCipher.left;
                int i4 = BlockCipher.left = BlockCipher.right;
                BlockCipher.right = i3;
                int i5 = i3 ^ iArr[16];
                BlockCipher.right = i5;
                int i6 = i4 ^ iArr[17];
                BlockCipher.left = i6;
                // Unsigned shifts split the words back into chars in the same high-then-low layout
                // as the input.
                cArr[0] = (char) (i6 >>> 16);
                cArr[1] = (char) i6;
                cArr[2] = (char) (i5 >>> 16);
                cArr[3] = (char) i5;
                BlockCipher.reverse(iArr);
                int i7 = BlockCipher.position;
                cArr2[i7 << 1] = cArr[0];
                cArr2[(i7 << 1) + 1] = cArr[1];
                cArr2[(i7 << 1) + 2] = cArr[2];
                cArr2[(i7 << 1) + 3] = cArr[3];
                BlockCipher.position = i7 + 2;
            }
        }
    }
}
