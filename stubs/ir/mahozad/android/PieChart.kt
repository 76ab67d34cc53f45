// Stand-in for the mahozad pie chart library (not served): a view that draws the slices it is given as a ring,
// with each slice's label in the given colour, size and font.
package ir.mahozad.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    data class Slice(val fraction: Float, val color: Int, val label: String = "")

    enum class LabelType { OUTSIDE_WITH_LINES_ON_SIDES }

    enum class GradientType { SWEEP }

    var slices: List<Slice> = emptyList()
        set(value) { field = value; invalidate() }
    /**
     * This stub never reads labelType or gradientType in onDraw. It draws each label as plain text
     * beside its slice, without the connecting lines the library's OUTSIDE_WITH_LINES_ON_SIDES
     * draws. Each slice gets its flat colour, with no sweep gradient.
     */
    var labelType = LabelType.OUTSIDE_WITH_LINES_ON_SIDES
    var gradientType = GradientType.SWEEP
    var holeRatio = 0f
        set(value) { field = value; invalidate() }
    var labelsColor = Color.BLACK
    var labelsSize = 12f
    var labelsFont: Typeface = Typeface.DEFAULT

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f * 0.7f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius * (1f - holeRatio).coerceAtLeast(0.1f)
        val ring = RectF(oval).apply { inset(paint.strokeWidth / 2f, paint.strokeWidth / 2f) }
        var start = -90f
        for (slice in slices) {
            val sweep = slice.fraction * 360f
            paint.style = Paint.Style.STROKE
            paint.color = slice.color
            canvas.drawArc(ring, start, sweep, false, paint)
            val middle = Math.toRadians((start + sweep / 2f).toDouble())
            paint.style = Paint.Style.FILL
            paint.color = labelsColor
            paint.textSize = labelsSize
            paint.typeface = labelsFont
            paint.textAlign = if (cos(middle) >= 0) Paint.Align.LEFT else Paint.Align.RIGHT
            canvas.drawText(slice.label, cx + (radius + labelsSize) * cos(middle).toFloat(),
                cy + (radius + labelsSize) * sin(middle).toFloat(), paint)
            start += sweep
        }
    }
}
