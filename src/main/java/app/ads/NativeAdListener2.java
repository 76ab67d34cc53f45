/*
 * Listens to native ad events for one NativeAdLoader and records the load state on it. A failure
 * marks the loader failed, then either loads the loader's second id or asks FenvaLinManager for
 * the next native source with the same type, layout and callback. It then logs, marks the load
 * finished and, depending on the loader's timeout flag, either resets that flag or reports the
 * error.
 */
package app.ads;

import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.vt.lib.fenvalin.admob.NativeAdLoader;
import com.vt.lib.fenvalin.utils.AdConstants;

import app.fenvalin.manager.FenvaLinManager;
import app.worker.AdErrorReporter;
import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;

public final class NativeAdListener2 extends AdListener {

    public final NativeAdLoader loader;

    public NativeAdListener2(NativeAdLoader nativeAdLoader) {
        this.loader = nativeAdLoader;
    }

    public void onAdClicked() {
        super.onAdClicked();
        AppContextHolder.getInstance();
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The state is set to FAILURE before the next load begins, so the follow-up load starts
        // from a recorded failure.
        NativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.FAILURE);
        // The second id is tried only when it is non-empty. Otherwise type, layout and callback go
        // to FenvaLinManager so the same slot keeps loading.
        if (!TextUtils.isEmpty(NativeAdLoader.getNativeAdIdTwo(loader))) {
            loader.loadNativeAdTwo();
        } else {
            FenvaLinManager.getInstance().loadNextNativeAd(loader.getType(), loader.getLayout(), loader.getCallback());
        }

        AdLogger.log("admob native adapter onAdFailedToLoad getMediationAdapterClassName = null , id=" + NativeAdLoader.getNativeAdIdOne(loader) + ",error = " + loadAdError.toString());
        AdLogger.log("admob native onAdFailedToLoad isTimeOut=" + NativeAdLoader.isTimeOut(loader) + ",loadAdError=" + loadAdError.toString());
        // markLoadFinish runs only after the follow-up load has been started.
        NativeAdLoader.markLoadFinish(loader);
        // A failure that arrives after the timeout fired is not reported; the timeout flag is
        // reset instead so the next load starts clear.
        if (NativeAdLoader.isTimeOut(loader)) {
            NativeAdLoader.resetTimeOut(loader);
        } else {
            AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
        }

    }

    public void onAdLoaded() {
        // Success only records SUCCESS on the loader; nothing else in this listener reacts to it.
        NativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.SUCCESS);
        AppContextHolder.getInstance();
    }
}
