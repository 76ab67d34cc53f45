/*
 * Click handler for one chip. It deletes the chip's tag from selectedTags and its view from the
 * flow layout. Only after both removals does it show the empty layout, and only if no tag is left.
 */
package app.valrovia.listener

import android.view.View
import com.vk.valrovia.ui.AiAssistantActivity

/**
 * 移除某项选中标签的监听器（每个 chip 点击时移除自己并刷新空状态）。
 */
class AiAssistantRemoveItemListener(
    val activity: AiAssistantActivity,
    val item: String,
    val itemView: View
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // 从保存列表中移除
        activity.selectedTags.remove(item)
        
        // 从容器中移除 View
        activity.binding.flowLayout.removeView(itemView)
        // 更新空布局显示状态
        activity.binding.emptyLayout.visibility = if (activity.selectedTags.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
