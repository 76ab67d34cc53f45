package listeners

import android.view.View
import app.furniture.CategoryAdapter
import com.vk.valrovia.data.calculator.Category

/** The "Details" button of one budget category: shows or hides that category's expense rows. */
class CategoryClickListener(
    val adapter: CategoryAdapter,
    val category: Category,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!adapter.expanded.remove(position)) {
            adapter.expanded.add(position)
        }
        adapter.notifyItemChanged(position)
    }
}
