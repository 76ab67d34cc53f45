/*
 * Reads how many entries the loader's prefixed store name holds in its CacheStore and passes that
 * count to a CountResultTask for the callback. OfferLoader.fetchCount posts this task to the
 * CacheStore handler, so execute runs there and not on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.view.ViewConfiguration;

final class ClearTask extends Task2 {
   final OfferLoader.CountCallback callback;
   private OfferLoader offerLoader;

   public ClearTask(OfferLoader offerLoader, OfferLoader.CountCallback callback) {
      this.offerLoader = offerLoader;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      char al = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);

      // The decoded name is one char long because Color.argb(0, 0, 0, 0) is 0. Any double-tap
      // timeout below 65536 ms shifts down to offset 0.
      int k = OfferLoader.getHandler(this.offerLoader).getSize(OfferLoader.getPrefixedName(this.offerLoader, xorDecode(al, 1 - Color.argb(0, 0, 0, 0), ViewConfiguration.getDoubleTapTimeout() >> 16).intern()));
      TaskExecutor.submit(new CountResultTask(this, k));
      index = (sequence + 55) % 128;
   }

   // XOR-decodes length chars of the mask starting at offset
   private static String xorDecode(char salt, int length, int offset) {
      synchronized (DecodeState.lock) {
         char[] val = new char[length];

         for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
            // Each output char is mask[offset + i] XOR i * key XOR salt, cut to its low 16 bits,
            // so at i = 0 the key term drops out.
            val[DecodeState.index] = (char) ((int) (mask[(offset + DecodeState.index)] ^ (long) DecodeState.index * key ^ (long) salt));
         }

         return new String(val);
      }
   }

   private static int sequence = 1;
   private static long key = -1280978568986009214L;
   private static int index;
   private static char[] mask = new char[]{'*'};
}
