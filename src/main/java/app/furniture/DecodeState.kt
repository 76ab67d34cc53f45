package app.furniture

import android.content.Intent
import android.net.Uri
import android.view.View
import com.vk.valrovia.data.calculator.ExpenseItem

/**
 * A tap on one expense row of the budget result: the item's first product link opens in the
 * browser. An item without links does nothing.
 */
class DecodeState(val adapter: ExpenseItemAdapter, val item: ExpenseItem) : View.OnClickListener {
    override fun onClick(view: View) {
        val link = item.productLinks.firstOrNull() ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (intent.resolveActivity(view.context.packageManager) != null) {
            view.context.startActivity(intent)
        }
    }
}
