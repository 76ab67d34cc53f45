/*
 * Shows or hides the header ad slot of the corner type screen from native ad callbacks, acting
 * only while the activity is neither finishing nor destroyed.
 */
package app.valrovia.listener

class CornerTypeVipBannerListener(
    val selectCornerTypeActivity: com.vk.valrovia.ui.SelectCornerTypeActivity
) :
    app.fenvalin.manager.FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: android.widget.LinearLayout) {
        if (!selectCornerTypeActivity.isFinishing && !selectCornerTypeActivity.isDestroyed) {
            val preferences =
                selectCornerTypeActivity.getSharedPreferences("VIP", android.content.Context.MODE_PRIVATE)
            val isVip = preferences.getBoolean("vip", false)
            // A missing "vip" key reads as false, so the header is shown by default; a VIP user's
            // header keeps its current visibility.
            if (!isVip) selectCornerTypeActivity.binding.header.visibility =
                android.view.View.VISIBLE
        }
    }

    override fun onNativeAdFailed(linearLayout: android.widget.LinearLayout) {
        if (!selectCornerTypeActivity.isFinishing && !selectCornerTypeActivity.isDestroyed) {
            // Failure hides the header whatever the VIP flag says.
            selectCornerTypeActivity.binding.header.visibility = android.view.View.GONE
        }
    }
}
