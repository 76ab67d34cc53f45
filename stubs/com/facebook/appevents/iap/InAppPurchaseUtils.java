// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    /** The kinds of product the billing service sells. */
    public enum IAPProductType {
        INAPP("inapp"),
        SUBS("subs");

        private final String type;

        IAPProductType(String type) {
            this.type = type;
        }

        public String a() {
            return type;
        }
    }

    /** Calls the billing method on the instance with the product type and listener. */
    public static Object d(java.lang.reflect.Method method, Class<?> targetClass, Object instance, Object... args) throws Exception {
        return method == null ? null : method.invoke(instance, args);
    }

    /** The Play Billing library generation the app was built with. */
    public enum BillingClientVersion {
        NONE,
        V1,
        V2_V4,
        V5_V7
    }
}
