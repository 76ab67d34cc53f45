package app.valrovia.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.ui.BrowseDesignActivity

// Adapter class for displaying color items in a RecyclerView
class ColorAdapter(
    private val colors: ArrayList<String>, // List of color names
    // Listener to notify about color selection
    val listener: BrowseDesignActivity.ColorListener
) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    /**
     * Starts at 0, so the first color is highlighted before any tap. An empty list highlights
     * nothing.
     */
    var selected = 0 // Track selected color position

    class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorText: TextView = view.findViewById(2131362021) // Text view to display color name
    }

    override fun getItemCount(): Int = colors.size // Total count of color items

    /**
     * A row is highlighted only when its position equals selected, so exactly one row shows as
     * chosen while selected is in range.
     */
    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val colorName = colors[position] // Get color name at current position
        val textView = holder.colorText

        // Update UI based on selected state
        if (selected == position) {
            holder.itemView.setBackground(holder.itemView.resources.getDrawable(2131230953))
            // -1 is the ARGB int with every bit set.
            textView.setTextColor(-1) // White text for selected
        } else {
            holder.itemView.setBackground(holder.itemView.resources.getDrawable(2131230952))
            textView.setTextColor(holder.itemView.resources.getColor(2131100598)) // Default color
        }

        // The text is set on every bind because holders are reused between rows.
        textView.text = colorName // Set the color name text

        // Set click listener to update selection and notify listener
        holder.itemView.setOnClickListener(ColorClickListener(this, position))

    }

    // Inflates the color item layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(2131558561, parent, false)
        return ColorViewHolder(inflater)
    }

}
