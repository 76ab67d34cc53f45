/*
 * Decides whether SplashActivity shows a loaded native ad, using shared flags on the
 * FenvaLinManager singleton. A load stays hidden when the activity is finishing, the app is
 * already in main, an open ad is showing, or a hot-start ad was already shown. Otherwise the
 * listener claims the open-ad flag, marks a hot-start ad as shown, and replaces the progress views
 * with the ad. A failure hides the ad and restores the progress views.
 */
package app.valrovia.listener

import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.SplashActivity
import logging.Logger2

class SplashNativeAdListener(val activity: SplashActivity) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        Logger2.log("splash page native ad, loadSuccess")
        // The guards run in order, and each one hides the ad root and returns early, so only the
        // first matching reason is logged.
        if (activity.isFinishing || FenvaLinManager.getInstance().isInMain) {
            activity.binding.rootLayout.visibility = View.GONE
            Logger2.log("splash page native ad, isFinishing or isInMain")
            return
        }

        if (FenvaLinManager.getInstance().isOpenAdShowing) {
            activity.binding.rootLayout.visibility = View.GONE
            Logger2.log("splash page native ad, not need to show, showedAppOpenAd is true")
            return
        }
        if (FenvaLinManager.getInstance().isHotIn && FenvaLinManager.getInstance().isHotInAdShown) {
            activity.binding.rootLayout.visibility = View.GONE
            Logger2.log("splash page native ad, not need to show, isHotIn=true, isHotInAdShowed=true")
            return
        }

        // splashFinished and the manager's open-ad flag are set before the ad is shown, so any
        // later load sees isOpenAdShowing and stays hidden.
        activity.splashFinished = true
        FenvaLinManager.getInstance().setOpenAdShowing(true)
        if (FenvaLinManager.getInstance().isHotIn) {
            FenvaLinManager.getInstance().setHotInAdShown(true)
        }
        activity.binding.rootLayout.visibility = View.VISIBLE
        activity.binding.progressBar.visibility = View.GONE
        activity.binding.messageText.visibility = View.GONE
        Logger2.log("splash page native ad, show")
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        println("[HOME-AI_LOG]: " + "splash page native ad, loadFail")
        // Undoes what a successful load shows: splashFinished becomes false, the ad root is
        // hidden, and the progress and message views return.
        activity.splashFinished = false
        activity.binding.rootLayout.visibility = View.GONE
        activity.binding.progressBar.visibility = View.VISIBLE
        activity.binding.messageText.visibility = View.VISIBLE
    }
}
