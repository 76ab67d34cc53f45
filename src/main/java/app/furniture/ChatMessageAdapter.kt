/*
 * Shows chat messages in two row layouts, chosen by each message's from value. A value of 1 gets
 * the input layout with plain text. Any other value gets the output layout, rendered through the
 * app's rich-text renderer. An output message containing "[AD]" is split at the marker. The text
 * before it goes to the message view, the text after it goes to the ad view, and the ad views are
 * shown. setMessages replaces the whole list.
 */
package app.furniture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import richtext.AppServices
import com.vk.valrovia.R
import com.vk.valrovia.data.db.MessageModel
import com.vk.valrovia.ui.AIExpertChatActivity

class ChatMessageAdapter(
    val activity: AIExpertChatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setMessages copies elements into it, so later changes to the caller's
     * list do not appear until setMessages is called again.
     */
    val messages: ArrayList<MessageModel> = arrayListOf()

    fun setMessages(messages: ArrayList<MessageModel>) {
        this.messages.clear()
        this.messages.addAll(messages)

        // No per-item changes are worked out, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, which returns message.from. Only 1 selects the
        // input layout; 0, 2 or any other value selects the output layout.
        return if (viewType == 1) {
            MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ai_expert_chat_input,
                    parent,
                    false
                )
            )
        } else {
            AdMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_expert_chat_output, parent, false)
            )
        }
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        return messages[position].from
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val message = messages[position]

        // The renderer is fetched for this activity on every bind.
        val richText = AppServices.getRichTextRenderer(activity)

        if (holder is MessageViewHolder) {
            holder.contentView.text = message.content
        } else if (holder is AdMessageViewHolder) {
            // Example: in "Answer text [AD] Buy now", the marker is at index 12. The message view
            // renders "Answer text", and the ad view renders from index 17, giving "Buy now".
            if (message.content.contains("[AD]")) {
                val contentView = holder.contentView
                val adView = holder.adView
                // Only the first "[AD]" splits the text; any later marker stays inside the ad
                // text.
                val text0 = message.content.substring(0, message.content.indexOf("[AD]"))
                richText.render(contentView, text0.trim())
                // Both ad views are shown here and hidden in the other branch, because a recycled
                // holder keeps the visibility from its last message.
                holder.adView.visibility = View.VISIBLE
                holder.adContainer.visibility = View.VISIBLE
                // skips the marker and the one character after it, if any
                val text1 = message.content.substring((message.content.indexOf("[AD]") + 5).coerceAtMost(message.content.length))
                richText.render(adView, text1.trim())
            } else {
                holder.adView.visibility = View.GONE
                holder.adContainer.visibility = View.GONE
                val contentView = holder.contentView
                richText.render(contentView, message.content.trim())
            }
        }
    }

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView = itemView.findViewById(R.id.tv_message)
    }

    class AdMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView = itemView.findViewById(R.id.tv_message)
        val adView: TextView = itemView.findViewById(R.id.ad_text)
        val adContainer: LinearLayout = itemView.findViewById(R.id.layout_ad)
    }
}
