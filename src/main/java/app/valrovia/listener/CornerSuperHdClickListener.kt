package app.valrovia.listener

import android.content.Intent
import android.view.View
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.CornerActivity

/**
 * Kind 1: the Corner fail page's redecorate suggestion opens AddDesignActivity (the other fail pages
 * offer the same suggestion).
 */
class CornerSuperHdClickListener(val activity: CornerActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, AddDesignActivity::class.java))
    }
}
