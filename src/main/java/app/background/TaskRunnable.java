/*
 * Packs a deferred call and its four untyped arguments into a Runnable, choosing the target by
 * taskType when run. Cases 0 and 1, and every value other than 0, 1 and 2, cast the arguments and
 * make one static call each. Case 2 builds a dynamic Proxy for the interface class held in the
 * wrapper's n field, with a b_2 handler that carries the given Runnable. It then asks the wrapper
 * for an object using the product type and id list and, if one comes back, passes wrapper fields,
 * that object and the proxy to InAppPurchaseUtils.d.
 */
package app.background;

import guard.ReflectionGuard;
import app.loader.FileLoadListener;

import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.iap.e_2;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Ec;
import com.inmobi.media.F5_2;
import com.inmobi.media.Fc;
import com.inmobi.media.Sf;
import com.inmobi.media.Wc;
import com.inmobi.media.rf;
import com.inmobi.media.sf;
import com.inmobi.media.yc;
import com.vungle.ads.internal.load.d_2$b;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class TaskRunnable implements Runnable {

    public final int taskType;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                Ec.b((Sf) first, (Wc) second, (Fc) third, (yc) fourth);
                break;
            case 1:
                rf.b((com.inmobi.media.h_2) first, (AdConfig) second, (sf) third, (F5_2) fourth);
                break;
            case 2:
                e_2 wrapper = (e_2) first;
                Runnable runnable = (Runnable) second;
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) third;
                ArrayList<String> arrayList = (ArrayList) fourth;
                // The whole case is skipped while ReflectionGuard reports e_2 as crashing. Any
                // Throwable inside is passed to ReflectionGuard for e_2 and does not escape run.
                if (!ReflectionGuard.isCrashing(e_2.class)) {
                    try {
                        Class<?> threadCls = wrapper.n;
                        // The proxy implements just that one interface and is defined in that
                        // interface's own class loader, so it matches the type the receiving code
                        // expects.
                        Object thread = Proxy.newProxyInstance(
                                threadCls.getClassLoader(),
                                new Class[]{threadCls},
                                wrapper.new b_2(new Object[]{runnable}));

                        Object billingClientObj = wrapper.e(productType, arrayList);
                        // When the wrapper returns null, InAppPurchaseUtils.d is not called and
                        // the proxy goes unused.
                        if (billingClientObj != null) {
                            // The third argument is null instead of wrapper.a while ReflectionGuard
                            // reports this wrapper instance as crashing.
                            InAppPurchaseUtils.d(
                                    wrapper.v,
                                    wrapper.b,
                                    ReflectionGuard.isCrashing(wrapper) ? null : wrapper.a,
                                    billingClientObj,
                                    thread);

                        }
                    } catch (Throwable th) {
                        ReflectionGuard.handle(e_2.class, th);
                    }

                }
                break;
            default:
                // The default case covers every taskType other than 0, 1 and 2, including
                // negatives.
                d_2$b.b((File) first, (File) second, (FileLoadListener) third, (File) fourth);
                break;
        }
    }

}
