package app.valrovia.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.vk.valrovia.MyApp;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import com.vk.valrovia.net.ServiceRedirect;
import com.vk.valrovia.util.AppPreferences;

import crash.ErrorReporter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends order and exception reports to a Feishu bot webhook. Each key is sent at most once per
 * process, and order keys at most once per install after a successful send.
 */
public final class FeiShuReporter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    // Runtime cache to track reported order IDs within the current session
    public static final Set<String> runtimeReportedOrders = ConcurrentHashMap.newKeySet();

    // HTTP client for making requests
    public static final OkHttpClient httpClient = new OkHttpClient(new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(ServiceRedirect.INSTANCE));

    /**
     * Check if an order has already been reported (runtime cache first, then persistent storage)
     *
     * @param orderId Order ID to check
     * @return boolean true if the order has been reported before
     */
    public static boolean isOrderReported(String orderId) {
        // Null or empty IDs are never treated as reported, so they are never deduplicated.
        if (orderId == null || orderId.isEmpty()) {
            return false;
        }

        // First check runtime cache for faster access
        if (runtimeReportedOrders.contains(orderId)) {
            Log.d("[Ghibli]: FeiShuNoticeUtil", "Order found in runtime cache: " + orderId);
            return true;
        }

        // Check persistent storage
        SharedPreferences prefs = MyApp.AppContextHolder.getAppContext()
                .getSharedPreferences("feishu", Context.MODE_PRIVATE);
        // The stored set is only read here; a set returned by SharedPreferences must not be
        // modified.
        Set<String> reportedOrders = prefs.getStringSet("feishu_reported_order_ids", new HashSet<>());

        return reportedOrders.contains(orderId);
    }

    /**
     * Mark an order as reported (persist to storage)
     *
     * @param orderId Order ID to mark as reported
     */
    public static void markOrderReported(String orderId) {
        if (orderId == null || orderId.isEmpty()) {
            return;
        }

        SharedPreferences prefs = MyApp.AppContextHolder.getAppContext()
                .getSharedPreferences("feishu", Context.MODE_PRIVATE);
        // Copy the stored set; an in-place edit would not be detected as a change and would not be saved
        Set<String> reportedOrders = new HashSet<>(prefs.getStringSet("feishu_reported_order_ids", new HashSet<>()));

        reportedOrders.add(orderId);

        // apply() writes asynchronously, so the change may not be on disk yet if the process dies
        // right away.
        prefs.edit().putStringSet("feishu_reported_order_ids", reportedOrders).apply();

        Log.d("[Ghibli]: FeiShuNoticeUtil", "Saved order ID as reported: " + orderId);
    }

    /**
     * Report an exception message
     *
     * @param key       Exception key/code
     * @param exception Exception message
     */
    public static void reportException(String key, String exception) {
        try {
            final UserProfilePrefs prefs = UserProfilePrefs.getInstance();

            String message = "[HOME AI Android] Exception: \n";
            message += "code: " + key;
            message += "\nmessage: " + exception;

            // The key is the current time in milliseconds, so each call gets a new key. A second
            // report within the same millisecond is skipped as a duplicate.
            notifyException(message, String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.recordException(e);
        }
    }

    /**
     * Report a purchase to Feishu
     *
     * @param purchase Google Play purchase object
     */
    public static void reportPurchase(Purchase purchase) {
        try {
            // This early return means notifyOrder never gets a null order ID from this method.
            if (purchase.getOrderId() == null) {
                Log.w("[Ghibli]: FeiShuNoticeUtil", "Cannot report purchase: purchase or order ID is null");
                return;
            }

            final UserProfilePrefs prefs = UserProfilePrefs.getInstance();
            int purchaseState = purchase.getPurchaseState();
            String stateName = switch (purchaseState) {
                case Purchase.PurchaseState.PENDING -> "Pending";
                case Purchase.PurchaseState.PURCHASED -> "Success";
                case Purchase.PurchaseState.UNSPECIFIED_STATE -> "Unspecified";
                default -> "Unknown (" + purchaseState + ")";
            };

            Context context = MyApp.AppContextHolder.getAppContext();

            String message = "[HOME AI Android] Purchase Result: " + stateName;
            message += ", \nCountry: " + CountryUtil.getCountry();
            message += "\nApp Version: 4.3.3 (25)";
            message += "\nProduct: " + purchase.getProducts();
            message += "\nPurchase Time: " + new Date(purchase.getPurchaseTime());
            message += "\nOrder ID: " + purchase.getOrderId();

            // Add time details if first open time exists
            long firstOpenTime = AppPreferences.getInstance().getFirstOpenTime();
            // Elapsed time is shown in the largest whole unit. For example, 90 minutes gives
            // "Hours Since First Open: 1" and 30 hours gives "Days Since First Open: 1". Nothing
            // is added when no first open time is stored.
            if (firstOpenTime > 0) {
                long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstOpenTime);
                if (days == 0) {
                    long hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - firstOpenTime);
                    if (hours == 0) {
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - firstOpenTime);
                        message += "\nMinutes Since First Open: " + minutes;
                    } else {
                        message += "\nHours Since First Open: " + hours;
                    }
                } else {
                    message += "\nDays Since First Open: " + days;
                }
            }

            // prefs is null when getInstance failed; the ad-click line is then left out.
            if (prefs != null) {
                boolean fromAdClick = false;
                // If the read throws, fromAdClick stays false.
                try {
                    fromAdClick = prefs.prefs.getBoolean("from_ad_click", false);
                } catch (Exception e) {
                    int defaultValue = Defaults.DEFAULT_VALUE;
                }
                message += "\nFrom Ad Click: " + fromAdClick;
            }

            notifyOrder(message, purchase.getOrderId());
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.recordException(e);
        }
    }

    /**
     * The ID goes into the runtime cache before the thread starts, so a repeat call is skipped
     * even while the first send is still running. It is written to storage only after a successful
     * send.
     */
    public static void notifyOrder(String orderMsg, String orderId) {
        // Check if order has already been reported (using persistent storage)
        if (orderId != null && !orderId.isEmpty() && isOrderReported(orderId)) {
            Log.i("[Ghibli]: FeiShuNoticeUtil", "Order already reported, skipping notification: " + orderId);
            return;
        }

        // Add to runtime cache immediately to prevent concurrent reporting
        runtimeReportedOrders.add(orderId);
        Log.d("[Ghibli]: FeiShuNoticeUtil", "Added order ID to runtime cache: " + orderId);

        // Execute the HTTP request in a background thread
        new Thread(new NoticeRunnable(0, (Object) orderMsg, (Object) orderId)).start();
    }

    public static void notifyException(String exMsg, String exKey) {
        // Check if order has already been reported (using persistent storage)
        if (exKey != null && !exKey.isEmpty() && isOrderReported(exKey)) {
            Log.i("[Ghibli]: FeiShuNoticeUtil", "Order already reported, skipping notification: " + exKey);
            return;
        }

        // Add to runtime cache immediately to prevent concurrent reporting
        runtimeReportedOrders.add(exKey);
        Log.d("[Ghibli]: FeiShuNoticeUtil", "Added order ID to runtime cache: " + exKey);

        // Dispatch on a background thread
        new Thread(new DispatchRunnable(0, (Object) exMsg, (Object) exKey)).start();
    }

    // Posts the message to the Feishu bot webhook; runs on a background thread
    static void sendNotification(String orderMsg, String orderId) {
        try {
            // Create message content
            JSONObject textContent = new JSONObject();
            textContent.put("text", orderMsg);

            // Create full message
            JSONObject message = new JSONObject();
            message.put("msg_type", "text");
            message.put("content", textContent);

            RequestBody body = RequestBody.create(message.toString(), JSON_MEDIA_TYPE);

            Request request = new Request.Builder()
                    .url("https://open.feishu.cn/open-apis/bot/v2/hook/YOUR_WEBHOOK_TOKEN")
                    .post(body)
                    .build();

            // Execute request
            try (Response response = httpClient.newCall(request).execute()) {
                // The body is read once here and used in both log branches.
                String responseBody = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    Log.d("[Ghibli]: FeiShuNoticeUtil", "Notification sent successfully: " + responseBody);

                    // If notification was successful, mark order as reported
                    if (orderId != null && !orderId.isEmpty()) {
                        // Only this path persists the ID, and only when response.isSuccessful() is true.
                        markOrderReported(orderId);
                    }
                } else {
                    Log.e("[Ghibli]: FeiShuNoticeUtil", "Failed to send notification. Response: " + responseBody);
                }
            }
        } catch (JSONException e) {
            Log.e("[Ghibli]: FeiShuNoticeUtil", "JSON error when preparing notification", e);
        } catch (IOException e) {
            Log.e("[Ghibli]: FeiShuNoticeUtil", "Network error when sending notification", e);
        }
    }
}
