/*
 * Shows one category's expense items as rows of name, estimate and description. The estimate is
 * prefixed by the currency, and "-" stands in for an empty description. Tapping a row hands this
 * adapter and that row's item to a DecodeState click listener.
 */
package app.furniture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R
import com.vk.valrovia.data.calculator.ExpenseItem
import com.vk.valrovia.ui.CalculatorResultActivity

class ExpenseItemAdapter(
    context: CalculatorResultActivity,
    val currency: String,
    val items: List<ExpenseItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The activity is kept only as a plain Context.
     */
    val context: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return ExpenseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_estimated_budget_expense,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ExpenseViewHolder

        val item = items[position]

        holder.nameView.text = item.itemName
        // Example: with currency "USD" and an estimate of 120, the row reads "USD 120".
        holder.estimateView.text = currency + " " + item.estimate
        // ifEmpty replaces only a zero-length description; a description of spaces is shown as it
        // is.
        holder.descriptionView.text = item.description.ifEmpty { "-" }
        // The whole row is clickable, not just one of its text views.
        holder.rowLayout.setOnClickListener(DecodeState(this, item))
    }

    override fun getItemCount(): Int = items.size

    inner class ExpenseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.name)
        val estimateView: TextView = itemView.findViewById(R.id.estimate)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        val rowLayout: LinearLayout = itemView.findViewById(R.id.row_detail)
    }
}
