package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.valrovia.listener.BitmapUtil
import com.vk.valrovia.R
import com.vk.valrovia.data.Style

/**
 * The cost calculator's section list: one row per entry of mList (BitmapUtil.getCalculatorList),
 * showing its localized name. The screen replaces mList and calls notifyDataSetChanged.
 */
class CalculatorSectionAdapter(var mList: List<Style> = emptyList()) :
    RecyclerView.Adapter<CalculatorSectionAdapter.SectionHolder>() {

    class SectionHolder(val nameText: TextView, view: android.view.View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.corner_item, parent, false)
        return SectionHolder(view.findViewById(R.id.name_text), view)
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        holder.nameText.text = BitmapUtil.getLocalizedStyleName(mList[position])
    }

    override fun getItemCount(): Int = mList.size
}
