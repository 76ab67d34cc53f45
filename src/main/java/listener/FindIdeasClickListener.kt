package listener

import android.content.Intent
import android.view.View
import com.vk.valrovia.ui.BrowseDesignActivity

/**
 * The edit-room screen's "find ideas" entry: opens the design ideas page from the tapped view's
 * context, so it needs no screen of its own.
 */
class FindIdeasClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, BrowseDesignActivity::class.java))
    }
}
