/*
 * Loads stored event strings for the loader's prefixed store name, parses each one into an
 * EventPayload and hands the list to an OffersResultTask. OfferLoader.fetchOffers posts this task
 * to the CacheStore handler. Entries that fail to parse are logged and skipped, while handleError
 * reports a failure through an OffersErrorTask.
 */
package com.ironsource.adqualitysdk.sdk.strings;


import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

final class ParseTask extends Task2 {
   private int count;
   final OfferLoader.OffersCallback callback;
   private OfferLoader offerLoader;

   public ParseTask(OfferLoader offerLoader, int count, OfferLoader.OffersCallback offers) {
      this.offerLoader = offerLoader;
      this.count = count;
      this.callback = offers;
   }

   @Override
   public final void execute() {
      ArrayList<EventPayload> offers = new ArrayList<>();
      // Only the map's values are read, its keys are ignored, and count goes straight to loadMap.
      // With a tap timeout below 65536 ms the shift is 0, so the decode key is 29243.
      Iterator<String> p2 = OfferLoader.getHandler(this.offerLoader).loadMap(OfferLoader.getPrefixedName(this.offerLoader, xorDecode("", (ViewConfiguration.getTapTimeout() >> 16) + 29243).intern()), this.count).values().iterator();
      sequence = (index + 13) % 128;

      while (p2.hasNext()) {
         String coupled = p2.next();

         try {
            JSONObject payload = new JSONObject(coupled);
            // Each stored string must hold a nested JSON object under the first decoded field. The
            // second field is optional, and optString yields an empty string when it is missing.
            offers.add(new EventPayload(payload.getJSONObject(xorDecode("", TextUtils.lastIndexOf("", '0', 0, 0) + 16008).intern()), payload.optString(xorDecode("", 62383 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())));
         } catch (Exception val9) {
            // Any exception, such as a missing nested object, drops only this entry, and the raw
            // string is appended to the log message.
            ErrorLogger.log(OfferLoader.getUrl(this.offerLoader), xorDecode("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61979).intern(), StringConcat.join(new StringBuilder(), xorDecode("", 21210 - MotionEvent.axisFromString("")), coupled), true);
         }
      }

      // The list is delivered even when it is empty, for example when no entry parsed.
      TaskExecutor.submit(new OffersResultTask(this, offers));
   }

   @Override
   public final void handleError(Throwable throwable) {
      // After the base handling, an OffersErrorTask is queued so the failure also reaches the
      // callback side.
      super.handleError(throwable);
      TaskExecutor.submit(new OffersErrorTask(this));
      sequence = (index + 87) % 128;
   }

   // XOR-decodes an obfuscated string with the given key and the class key
   private static String xorDecode(String a, int b) {
      synchronized (ActionClickListener.lock) {
         char[] src;
         if (a != null) {
            src = a.toCharArray();
         } else {
            src = null;
         }

         ActionClickListener.key = b;
         // a must be non-null. Each char becomes a[i] XOR b * i XOR the class key, truncated to 16
         // bits, under the same lock that OfferLoader's decoder takes.
         char[] b6 = new char[src.length];
         ActionClickListener.index = 0;

         while (ActionClickListener.index < src.length) {
            b6[ActionClickListener.index] = (char) ((int) (src[ActionClickListener.index] ^ ActionClickListener.key * ActionClickListener.index ^ key));
            ++ActionClickListener.index;
         }

         return new String(b6);
      }
   }

   private static int sequence = 1;
   private static long key = -610523385521394043L;
   private static int index;
}
