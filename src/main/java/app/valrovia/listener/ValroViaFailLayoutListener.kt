package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.vk.valrovia.ui.ValroViaDesignActivity
import databinding.HomeAiDesignBinding

class ValroViaFailLayoutListener(val activity: ValroViaDesignActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if ((activity.binding as HomeAiDesignBinding).failLayout.visibility == View.VISIBLE && !activity.getSharedPreferences(
                "VIP", Context.MODE_PRIVATE
            ).getBoolean("vip", false)
        ) (activity.binding as HomeAiDesignBinding).adContainer.visibility = View.VISIBLE
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if ((activity.binding as HomeAiDesignBinding).failLayout.visibility == View.VISIBLE) (activity.binding as HomeAiDesignBinding).adContainer.visibility = View.GONE

    }
}
