/*
 * Shows or hides the add-design screen's middle ad slot from native ad callbacks. Both callbacks
 * act only while rootLayout is visible, and the LinearLayout argument is never read.
 */
package app.valrovia.listener

class AddDesignFailBannerListener(
    val valroViaActivity: com.vk.valrovia.ui.AddDesignActivity,
) :
    app.fenvalin.manager.FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: android.widget.LinearLayout) {
        // With rootLayout hidden, a loaded ad changes nothing and middleLayout keeps its last
        // visibility.
        if (valroViaActivity.binding.rootLayout.visibility == android.view.View.VISIBLE) {
            val preferences =
                valroViaActivity.getSharedPreferences("VIP", android.content.Context.MODE_PRIVATE)
            // A missing "vip" key reads as false, so a fresh install counts as non-VIP and gets
            // the slot shown.
            val isVip = preferences.getBoolean("vip", false)
            if (!isVip) {
                valroViaActivity.binding.middleLayout.visibility =
                    android.view.View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: android.widget.LinearLayout) {
        if (valroViaActivity.binding.rootLayout.visibility == android.view.View.VISIBLE) {
            valroViaActivity.binding.middleLayout.visibility =
                android.view.View.GONE
        }
    }
}
