/*
 * Keeps one interstitial ad used as an app-open ad, plus the callbacks that track its loading and
 * display. The load callback stores a loaded ad and attaches the shared full-screen callback; on
 * failure it takes the next id from preloadIdList or, when that list is empty, asks
 * FenvaLinManager for the next interstitial source. The full-screen callback mirrors display state
 * into FenvaLinManager's open-ad flag and, on dismissal or a failed show, clears the ad and
 * reports a result to both the close listener and FenvaLinManager's openAdsListener. show checks
 * FenvaLinManager flags before displaying the stored ad.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.base.AppOpenAdsCallback;
import app.fenvalin.manager.FenvaLinManager;
import app.worker.AdErrorReporter;
import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;

import java.util.ArrayList;

public final class InterstitialOpenAdManager {
    public static InterstitialOpenAdManager instance;
    public InterstitialAd interstitialAd;
    public boolean isLoadingAd;
    public String currentInterstitialId;
    /**
     * Set by setCloseListener or by show; on dismissal it is cast to AppOpenAdsCallback, so a
     * listener of another type makes dismissal throw ClassCastException.
     */
    public FenvaLinManager.OpenAdsListener closeListener;
    public final ArrayList<String> preloadIdList;
    public final FullScreenContentCallback fullScreenCallback;
    public final InterstitialAdLoadCallback loadCallback;

    /**
     * Lazily creates the single instance under the class lock, so every caller shares one ad and
     * one set of flags.
     */
    public static synchronized InterstitialOpenAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialOpenAdManager();
        }
        return instance;
    }

    public void setCloseListener(FenvaLinManager.OpenAdsListener listener) {
        this.closeListener = listener;
    }

    public InterstitialOpenAdManager() {
        new ArrayList<>();
        preloadIdList = new ArrayList<>();
        isLoadingAd = false;
        loadCallback = new InterstitialAdLoadCallback() {
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // isLoadingAd is cleared only once no preload id is left, so while ids remain the
                // manager stays marked as loading across the retry.
                if (preloadIdList.isEmpty()) {
                    InterstitialOpenAdManager.this.isLoadingAd = false;
                }

                AdLogger.log("InterstitialOpenAd onAdFailedToLoad, loadAdError = " + loadAdError);
                AdLogger.log("InterstitialOpenAd onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
                AdLogger.log("InterstitialOpenAd onAdFailedToLoad, isLoadingAd = " + InterstitialOpenAdManager.this.isLoadingAd);
                AdLogger.log("InterstitialOpenAd onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // loadNext runs after the log lines, so they show the list state as it was before
                // the next id is taken.
                loadNext(loadAdError);
                AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
            }

            public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                AdLogger.log("InterstitialOpenAd onAdLoaded, interstitialAd = " + interstitialAd);
                InterstitialOpenAdManager.this.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(InterstitialOpenAdManager.this.fullScreenCallback);
                AdLogger.log("InterstitialOpenAd onAdLoaded isTimeOut=" + false + ",currentInterstitialId=" + InterstitialOpenAdManager.this.currentInterstitialId);
                // While an open ad is on screen isLoadingAd stays true after a load;
                // onAdDismissedFullScreenContent clears it later.
                if (FenvaLinManager.getInstance().isOpenAdShowing) {
                    return;
                }

                InterstitialOpenAdManager.this.isLoadingAd = false;
            }

            private void loadNext(LoadAdError loadAdError) {
                AdLogger.log("InterstitialOpenAd loadNext, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
                // With the list empty, FenvaLinManager chooses the next interstitial source.
                // Otherwise the head id is removed, so ids are used in list order and each is
                // taken once.
                if (preloadIdList.isEmpty()) {
                    FenvaLinManager.getInstance().loadNextInterstitialAd(false);
                } else {
                    try {
                        currentInterstitialId = preloadIdList.remove(0);
                        AdLogger.log("InterstitialOpenAd start load currentInterstitialId="
                                + InterstitialOpenAdManager.this.currentInterstitialId);
                        // The main activity reference is always null at this point.
                        throw new NullPointerException();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AdLogger.log("InterstitialOpenAd  error = " + e.getLocalizedMessage());
                    }
                }
            }
        };
        // A single instance serves each loaded ad, since onAdLoaded attaches this same object
        // every time.
        fullScreenCallback = new FullScreenContentCallback() {
            public final void onAdDismissedFullScreenContent() {
                AdLogger.log("InterstitialOpenAd onAdDismissedFullScreenContent.");
                // Dismissal resets isLoadingAd and drops the ad reference, so the shown ad is not
                // kept and a later load can start.
                InterstitialOpenAdManager.this.isLoadingAd = false;
                InterstitialOpenAdManager.this.interstitialAd = null;
                // The open-ad flag is cleared before any listener runs, so listeners already see
                // no ad showing.
                FenvaLinManager.getInstance().setOpenAdShowing(false);
                if (InterstitialOpenAdManager.this.closeListener != null) {
                    ((app.ads.base.AppOpenAdsCallback) InterstitialOpenAdManager.this.closeListener).onHotStartAdResult(true);
                    AdLogger.log("InterstitialOpenAd onAdDismissedFullScreenContent closeAds end");
                }

               // FenvaLinManager's openAdsListener is told as well, so with both listeners set
               // onHotStartAdResult(true) is delivered twice.
               FenvaLinManager.OpenAdsListener openAdsListener = FenvaLinManager.getInstance().openAdsListener;
                if (openAdsListener != null) {
                    openAdsListener.onHotStartAdResult(true);
                }

            }

            public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdLogger.log("InterstitialOpenAd onAdFailedToLoad, adError = " + adError.getMessage());
                // A failed show takes the dismissal path, so listeners get true just as after a
                // normal close.
                onAdDismissedFullScreenContent();
            }

            public final void onAdShowedFullScreenContent() {
                AdLogger.log("InterstitialOpenAd onAdShowedFullScreenContent.");
                // This flag makes show refuse new attempts and keeps isLoadingAd set in onAdLoaded
                // until dismissal.
                FenvaLinManager.getInstance().setOpenAdShowing(true);
            }
        };
    }

    public final void show(Activity activity, FenvaLinManager.OpenAdsListener adCloseListener) {
        AdLogger.log("InterstitialOpenAd show call, interstitialAd = " + this.interstitialAd);
        AdLogger.log(("InterstitialOpenAd show call, mainActivity = " + activity));
        // closeListener is replaced before the checks, so even a refused show changes which
        // listener a later dismissal calls.
        this.closeListener = adCloseListener;
        // Each of the three FenvaLinManager checks below vetoes the show on its own: an open ad
        // already showing, isInMain set, or a hot start after an interstitial was already shown.
        if (FenvaLinManager.getInstance().isOpenAdShowing) {
            AdLogger.log("InterstitialOpenAd show failed, isOpenAdShowing=true");
            return;
        }

        if (FenvaLinManager.getInstance().isInMain) {
            AdLogger.log("InterstitialOpenAd show failed, isInMain=true");
            return;
        }

        if (FenvaLinManager.getInstance().isHotIn && FenvaLinManager.getInstance().isInterstitialAdShowed) {
            AdLogger.log("InterstitialOpenAd show failed, hot in, isHotInAdShowed=true");
            return;
        }

        if (activity != null) {
            // Requires a loaded interstitialAd; only activity is checked for null here.
            this.interstitialAd.show(activity);
        } else {
            AdLogger.log("InterstitialOpenAd show failed");
        }
    }
}
