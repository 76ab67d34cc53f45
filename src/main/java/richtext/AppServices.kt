package richtext

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * The app's shared services for the expert chat screens: the renderer that shows an answer's markdown
 * (headings, bold, bullet items) in a TextView.
 */
object AppServices {
    @JvmStatic
    fun getRichTextRenderer(context: Context): RichTextRenderer = RichTextRenderer(context.applicationContext)
}

/**
 * Renders the small markdown subset the expert answers use: "#" headings (bold, larger), "**bold**"
 * runs, and "-"/"*" bullet items (shown with a bullet). Anything else is shown as written; a null text
 * clears the view.
 */
class RichTextRenderer(val context: Context) {

    fun render(view: TextView, markdown: String?) {
        view.text = toSpanned(markdown ?: "")
    }

    fun toSpanned(markdown: String): CharSequence {
        val out = SpannableStringBuilder()
        val lines = markdown.split("\n")
        for ((index, raw) in lines.withIndex()) {
            var line = raw
            val start = out.length
            var heading = 0
            while (heading < line.length && heading < 6 && line[heading] == '#') heading++
            if (heading > 0 && heading < line.length && line[heading] == ' ') {
                line = line.substring(heading + 1)
            } else {
                heading = 0
                val trimmed = line.trimStart()
                if (trimmed.startsWith("- ") || trimmed.startsWith("* ")) {
                    line = "\u2022 " + trimmed.substring(2)
                }
            }
            appendBold(out, line)
            if (heading > 0) {
                out.setSpan(StyleSpan(Typeface.BOLD), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                out.setSpan(RelativeSizeSpan(if (heading == 1) 1.3f else 1.15f), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (index < lines.size - 1) out.append('\n')
        }
        return out
    }

    // "**text**" runs become bold; an unmatched "**" is kept as written.
    private fun appendBold(out: SpannableStringBuilder, line: String) {
        var pos = 0
        while (pos < line.length) {
            val open = line.indexOf("**", pos)
            val close = if (open >= 0) line.indexOf("**", open + 2) else -1
            if (open < 0 || close < 0) {
                out.append(line, pos, line.length)
                return
            }
            out.append(line, pos, open)
            val boldStart = out.length
            out.append(line, open + 2, close)
            out.setSpan(StyleSpan(Typeface.BOLD), boldStart, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            pos = close + 2
        }
    }
}
