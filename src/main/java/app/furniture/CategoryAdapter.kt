/*
 * Lists budget categories. Each row shows the label with its percentage, the total prefixed by the
 * currency, and a progress bar tinted with the category color. Each row also holds a nested list
 * of the category's expense items, built with ExpenseItemAdapter. The expanded set decides,
 * position by position, whether that nested list is visible. The Details button gets a
 * CategoryClickListener holding this adapter, the category and its position.
 */
package app.furniture

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.CategoryClickListener
import com.vk.valrovia.R
import com.vk.valrovia.data.calculator.Category
import com.vk.valrovia.ui.CalculatorResultActivity

class CategoryAdapter(
    val activity: CalculatorResultActivity,
    val currency: String,
    val categories: ArrayList<Category>,
    val hostActivity: CalculatorResultActivity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Positions whose expense rows are shown (the "Details" button toggles them). */
    val expanded = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_estimated_budget_category,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CategoryViewHolder

        val category = categories[position]

        // The percentage is formatted to one decimal place in the default locale, so 42.37 gives
        // "Furniture (42.4%)". Some locales use a comma as the decimal separator.
        holder.labelView.text = category.label + " (" + String.format("%.1f", category.progress) + "%)"
        holder.totalView.text = currency + " " + category.total
        // toInt drops the fraction, so a progress of 42.37 fills the bar to 42.
        holder.progressBar.progress = category.progress.toInt()
        holder.progressBar.progressTintList = ColorStateList.valueOf(category.color)

        // A fresh layout manager and adapter are set on every bind, so a recycled row never keeps
        // the items of the category it showed before.
        holder.itemsList.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.itemsList.adapter = ExpenseItemAdapter(activity, currency, category.items)
        // Visibility is set both ways on every bind, because a holder reused at a collapsed
        // position may still be visible from its last use.
        holder.itemsList.visibility = if (position in expanded) View.VISIBLE else View.GONE

        holder.detailButton.setOnClickListener(
            CategoryClickListener(this, category, position)
        )
    }

    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView: TextView = itemView.findViewById(R.id.label)
        val totalView: TextView = itemView.findViewById(R.id.total)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        val detailButton: TextView = itemView.findViewById(R.id.btn_details)
        val itemsList: RecyclerView = itemView.findViewById(R.id.items)
    }
}
