// Stand-in for the Facebook SDK's Play Billing wrapper (short name e_2; app events are not served): the reflected
// classes and methods it holds, none found without the billing library's reflection set up.
package com.facebook.appevents.iap;

import java.lang.reflect.Method;

public final class e_2 {
    public Object a;
    public Class<?> b, i, k, n, o;
    public Method q, r, s, t, v;

    /** The billing client for the product type and skus; none without the SDK. */
    public Object e(InAppPurchaseUtils.IAPProductType type, java.util.ArrayList<String> skus) {
        return null;
    }

    /** Answers the listener interface's calls; without the billing library there is nothing to answer. */
    public final class b_2 implements java.lang.reflect.InvocationHandler {
        private final Object[] args;

        public b_2(Object[] args) {
            this.args = args;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] callArgs) {
            return null;
        }
    }
}
