// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents.iap;

public final class d_2 {
    /** The billing client's instance and class, the listener interface and the query method. */
    public Object a;
    public Class<?> b;
    public Class<?> f;
    public java.lang.reflect.Method j;

    /** Answers the listener interface's calls by running the runnable. */
    public final class c_2 implements java.lang.reflect.InvocationHandler {
        private final InAppPurchaseUtils.IAPProductType productType;
        private final Runnable runnable;

        public c_2(InAppPurchaseUtils.IAPProductType productType, Runnable runnable) {
            this.productType = productType;
            this.runnable = runnable;
        }

        @Override
        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
            runnable.run();
            return null;
        }
    }
}
