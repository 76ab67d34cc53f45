/*
 * Runnable that makes one of seven deferred calls, chosen by kind, from a target, an argument and
 * an extra object. Most kinds forward the three objects to a static method. Kind 5 drives a login
 * handler and turns Facebook exceptions into an error call. Kind 2 runs a product query through
 * reflection: it creates a dynamic proxy of a listener interface, assembles a parameters object
 * through three chained reflective calls, and then invokes the query method with the client, those
 * parameters and the proxy.
 */
package app.background;

import android.os.Bundle;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.sdk.network.d_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.iap.e_2;
import com.facebook.login.LoginClient;
import com.facebook.login.r_2;
import com.inmobi.media.B6_2;
import com.inmobi.media.Ye;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.Y8_2;
import com.ironsource.a9_2;
import com.ironsource.e2_2;

import guard.ReflectionGuard;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.json.JSONObject;

public final class ProxyInvocationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ProxyInvocationTask(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // params starts as null and stays null if building it is skipped or throws; the query
        // below still runs in that case, with null as its parameters argument.
        Object params = null;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                B6_2.d((B6_2) target, (String) argument, (String) extra);
                break;
            case 1:
                Ye.b((InMobiUnifiedIdInterface) target, (JSONObject) argument, (Error) extra);
                break;
            case 2:
                e_2 billing = (e_2) target;
                InAppPurchaseUtils.IAPProductType type = (InAppPurchaseUtils.IAPProductType) argument;
                Runnable runnable = (Runnable) extra;
                // Each step is guarded the same way. A class or instance marked as crashing is
                // skipped, and any Throwable goes to ReflectionGuard.handle instead of propagating.
                if (!ReflectionGuard.isCrashing(e_2.class)) {
                    try {
                        // Listener proxy that forwards the query result together with the product type and callback.
                        Class listenerClass = billing.o;
                        // The proxy is defined in the listener class's own loader and implements
                        // just that one interface; its handler is an inner b_2 bound to this
                        // billing object and given the product type and the runnable.
                        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                                billing.new b_2(new Object[]{type, runnable}));
                        Class clientClass = billing.b;
                        Method queryMethod = billing.q;
                        // client ends up null when billing is flagged or reading billing.a throws,
                        // and it is then passed on as null.
                        Object client;
                        if (!ReflectionGuard.isCrashing(billing)) {
                            try {
                                client = billing.a;
                            } catch (Throwable e) {
                                ReflectionGuard.handle(billing, e);
                                client = null;
                            }
                        } else {
                            client = null;
                        }
                        Class builderClass = billing.k;
                        if (!ReflectionGuard.isCrashing(billing)) {
                            try {
                                Class paramsClass = billing.i;
                                // Three reflective calls run in order, with each result passed
                                // into the next: r gets a null receiver, t is applied to the
                                // builder along with type.a(), and the result of s is stored as
                                // params.
                                Object builder = InAppPurchaseUtils.d(billing.r, paramsClass, null);
                                Object typedBuilder = InAppPurchaseUtils.d(billing.t, builderClass, builder, type.a());
                                params = InAppPurchaseUtils.d(billing.s, builderClass, typedBuilder);
                            } catch (Throwable e) {
                                ReflectionGuard.handle(billing, e);
                            }
                        }
                        // This call is not skipped when client or params came out null.
                        InAppPurchaseUtils.d(queryMethod, clientClass, client, params, listener);
                    } catch (Throwable e) {
                        ReflectionGuard.handle(e_2.class, e);
                    }
                }
                break;
            case 3:
                l2_2.x((AppLovinAdViewEventListener) target, (AppLovinAd) argument, (AppLovinAdView) extra);
                break;
            case 4:
                b_2.e((b_2) target, (d_2) argument, (AppLovinPostbackListener) extra);
                break;
            case 5:
                r_2 handler = (r_2) target;
                LoginClient.b_2 request = (LoginClient.b_2) argument;
                Bundle parameters = (Bundle) extra;

                try {
                    // j runs before p with the same request and bundle, so if j throws a Facebook
                    // exception, p is not called.
                    handler.j(request, parameters);
                    handler.p(request, parameters);
                } catch (FacebookServiceException e) {
                    FacebookRequestError requestError = e.a();
                    handler.o(request, requestError.d, requestError.a(), String.valueOf(requestError.b));
                } catch (FacebookException e) {
                    // Any other Facebook exception reports only its message, with null for the
                    // other two details.
                    handler.o(request, null, e.getMessage(), null);
                }
                break;
            // Kind 6 and any value outside 0 to 5 reach this branch.
            default:
                e2_2.b((e2_2) target, (a9_2) argument, (Y8_2) extra);
                break;
        }

    }
}
