/*
 * Carries up to three arguments and a kind; run() casts the arguments and performs the action for
 * that kind. Kind 0 opens a results screen from TextToImageActivity. Kind 2 builds a reflection
 * proxy for an in-app purchase call, guarded by ReflectionGuard. Kinds 1, 3 and 4, and any other
 * kind, forward the arguments to static helpers of the imported classes.
 */
package app.valrovia.listener;

import android.content.Intent;
import android.os.Handler;
import android.webkit.WebView;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.inmobi.media.U0_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.vk.valrovia.data.RoomTypeKt;
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity;
import com.vk.valrovia.ui.ResultActivity;
import com.vk.valrovia.ui.TextToImageActivity;

import analytics.AnalyticsLogger;
import com.lxj.xpopup.core.BasePopupView;
import guard.ReflectionGuard;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchRunnable6 implements Runnable {
    /**
     * first, second and third are positional arguments whose types depend on kind; a mismatch
     * throws ClassCastException in run().
     */
    public final int kind;

    public final Object first;

    public final Object third;

    public final Object second;

    /**
     * This kind 4 constructor stores the error in third and the message in second. run() passes
     * them back in the order listener, error, message.
     */
    public DispatchRunnable6(IUnityAdsInitializationListener iUnityAdsInitializationListener, UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        this.kind = 4;
        this.first = iUnityAdsInitializationListener;
        this.third = unityAdsInitializationError;
        this.second = str;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Expects the activity in first and two result strings in second and third.
            case 0:
                TextToImageActivity textToImageActivity = (TextToImageActivity) first;
                String firstResult = (String) second;
                String secondResult = (String) third;
                int i = TextToImageActivity.DEFAULT_INT;
                AnalyticsLogger.logEvent("NewRoomEnterDesignResultsPage");
                boolean multipleDesigns = textToImageActivity.multipleDesigns;
                // With multipleDesigns, both results go to the preview screen as result1 and
                // result2, and result3 through result6 are sent as empty strings.
                if (multipleDesigns) {
                    Intent intent = new Intent(textToImageActivity, (Class<?>) FastGoNewRoomPreviewActivity.class);
                    intent.putExtra("resultType", RoomTypeKt.getDESIGN_TYPE_NEW_ROOM());
                    intent.putExtra("roomType", textToImageActivity.roomType);
                    intent.putExtra("roomStyle", textToImageActivity.styleName);
                    intent.putExtra("result1", firstResult);
                    intent.putExtra("result2", secondResult);
                    intent.putExtra("result3", "");
                    intent.putExtra("result4", "");
                    intent.putExtra("result5", "");
                    intent.putExtra("result6", "");
                    intent.putExtra("prompt", textToImageActivity.prompt);
                    intent.putExtra("negativePrompt", textToImageActivity.negativePrompt);
                    intent.putExtra("imageUrl", textToImageActivity.cachedValue);
                    intent.putExtra("orientation", textToImageActivity.designFormat);
                    intent.putExtra("hd", textToImageActivity.horizontalFlag);
                    textToImageActivity.startActivity(intent);
                } else {
                    if (!multipleDesigns) {
                        // A finishing or destroyed activity starts nothing, and the method returns
                        // here.
                        if (textToImageActivity.isFinishing() || textToImageActivity.isDestroyed()) {
                            return;
                        }
                        // A single design opens ResultActivity with only the first result.
                        Intent intent2 = new Intent(textToImageActivity, (Class<?>) ResultActivity.class);
                        intent2.putExtra("resultType", RoomTypeKt.getDESIGN_TYPE_NEW_ROOM());
                        intent2.putExtra("roomType", textToImageActivity.roomType);
                        intent2.putExtra("roomStyle", textToImageActivity.styleName);
                        intent2.putExtra("result", firstResult);
                        intent2.putExtra("negativePrompt", textToImageActivity.negativePrompt);
                        intent2.putExtra("prompt", textToImageActivity.prompt);
                        intent2.putExtra("imageUrl", textToImageActivity.cachedValue);
                        intent2.putExtra("hd", textToImageActivity.horizontalFlag);
                        textToImageActivity.startActivity(intent2);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Dismisses the loading dialog, if one exists, after the new screen has been
                // started.
                BasePopupView baseDialog = textToImageActivity.loadingDialog;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                    return;
                }
                return;
            case 1:
                U0_2.a((U0_2) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) third);
                return;
            case 2:
                // Expects the wrapper, the product type and a Runnable; the product type and the
                // Runnable go into the proxy's invocation handler.
                com.facebook.appevents.iap.d_2 wrapper = (com.facebook.appevents.iap.d_2) first;
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) second;
                Runnable runnable = (Runnable) third;
                // When ReflectionGuard reports the wrapper class as disabled, nothing in this
                // branch runs.
                if (!ReflectionGuard.isDisabled(com.facebook.appevents.iap.d_2.class)) {
                    try {
                        Class proxyClass = wrapper.f;
                        // The dynamic proxy implements the one class read from the wrapper and is
                        // created with that class's own loader.
                        Object proxy = Proxy.newProxyInstance(proxyClass.getClassLoader(), new Class[]{proxyClass},
                                wrapper.new c_2(productType, runnable));
                        Class targetClass = wrapper.b;
                        Method method = wrapper.j;
                        boolean disabled = ReflectionGuard.isDisabled(wrapper);
                        Object instance = null;
                        // instance stays null when the wrapper object itself is reported disabled
                        // or when reading it throws.
                        if (!disabled) {
                            try {
                                instance = wrapper.a;
                            } catch (Throwable th) {
                                ReflectionGuard.handleThrowable(wrapper, th);
                            }
                        }
                        InAppPurchaseUtils.d(method, targetClass, instance, productType.a(), proxy);
                    } catch (Throwable th) {
                        // Any throwable from the reflective work goes to ReflectionGuard with the
                        // class instead of propagating out of run().
                        ReflectionGuard.handleThrowable(com.facebook.appevents.iap.d_2.class, th);
                    }
                }
                return;
            case 3:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) first, (AppLovinError) second, (AppLovinAdLoadListener) third);
                return;
            case 4:
                // Arguments are passed as first, third, second, which restores the listener,
                // error, message order the kind 4 constructor stored.
                SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) third, (String) second);
                return;
            default:
                // Every kind other than 0 to 4 lands here.
                com.vungle.ads.internal.ui.b_2.c((com.vungle.ads.internal.ui.b_2) first, (Handler) second, (WebView) third);
                return;
        }
    }

    /**
     * General constructor: the slots are filled in argument order, with kind given last.
     */
    public DispatchRunnable6(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
