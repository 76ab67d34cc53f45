/*
 * Drives the add-design screen's top ad slot from native ad callbacks. A loaded ad shows topLayout
 * unless the "vip" preference is true, and a failed ad hides it.
 */
package app.valrovia.listener

class AddDesignVipBannerListener(
    val valroViaActivity: com.vk.valrovia.ui.AddDesignActivity,
) :
    app.fenvalin.manager.FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: android.widget.LinearLayout) {
        // Both callbacks skip all work once the activity is finishing or destroyed, so late ad
        // results never touch its views.
        if (!valroViaActivity.isFinishing && !valroViaActivity.isDestroyed) {
            val preferences =
                valroViaActivity.getSharedPreferences("VIP", android.content.Context.MODE_PRIVATE)
            val isVip = preferences.getBoolean("vip", false)
            if (!isVip) {
                valroViaActivity.binding.topLayout.visibility = android.view.View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: android.widget.LinearLayout) {
        if (!valroViaActivity.isFinishing && !valroViaActivity.isDestroyed) {
            valroViaActivity.binding.topLayout.visibility = android.view.View.GONE
        }
    }
}
