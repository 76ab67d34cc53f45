package app.valrovia.listener

import android.content.Intent
import android.view.View
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.RoomVideoActivity

/**
 * The room video fail page's kind-2 suggestion (RoomVideoFailTask); no dispatcher in the tree has a room video branch of
 * that kind. It opens the design ideas: the other fail pages (clean-up, result) offer them, and the room video page's
 * other suggestions are every other one of theirs.
 */
class RoomVideoLayoutListener8(private val activity: RoomVideoActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) activity.startActivity(Intent(activity, BrowseDesignActivity::class.java))
    }
}
