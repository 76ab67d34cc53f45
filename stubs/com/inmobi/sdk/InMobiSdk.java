// Stand-in for the inmobi SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.inmobi.sdk;

public class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    private static org.json.JSONObject gdprConsent;

    /** The SDK is never started here (ad services are not rebuilt). */
    public static boolean isSDKInitialized() {
        return false;
    }
    public static void updateGDPRConsent(org.json.JSONObject consent) {
        gdprConsent = consent;
    }
    public static String getVersion() {
        return null;
    }

    /** Tells the listener initialization ended; with no SDK there is nothing to report but the message. */
    public static void c(SdkInitializationListener listener, String message) {
        if (listener != null) {
            listener.onInitializationComplete(message == null ? null : new Error(message));
        }
    }

    /** The SDK's posted init step; the SDK is never started here, so there is nothing to do. */
    public static void a(android.content.Context context, SdkInitializationListener listener, String accountId, org.json.JSONObject consent) {
    }
}
