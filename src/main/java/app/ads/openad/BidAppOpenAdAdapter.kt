/*
 * Shows a loaded app-open ad. It adds a new RelativeLayout to the activity's content view and
 * passes that layout, with bidToken, to the MBSplashHandler stored as the ad's target.
 */
package app.ads.openad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler
import mediation.AppOpenAdAdapterBase

class BidAppOpenAdAdapter(
    adConfiguration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
) : AppOpenAdAdapterBase(adConfiguration, callback) {
    /**
     * Must be set before showAd runs with a handler present, or reading this lateinit property
     * throws.
     */
    lateinit var bidToken: String
    /**
     * context must be an Activity, or the cast throws. If no ad is loaded, nothing is added.
     */
    override fun showAd(context: Context) {
        (context as Activity).let { activity ->
            ad?.let {
                val view = RelativeLayout(activity)
                val container = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                container.addView(view)
                (it.target as MBSplashHandler?)?.show(view, bidToken)
            }
        }
    }
}
