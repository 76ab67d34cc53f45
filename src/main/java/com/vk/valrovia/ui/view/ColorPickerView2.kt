/*
 * A touch-driven saturation/value picker: for a given hue it renders a gradient bitmap with
 * saturation rising left to right and value falling top to bottom, and it reports the color under
 * the touch as an ARGB int. setHue and onSizeChanged both rebuild the bitmap from the shared hue,
 * width and height, so a hue set before layout is drawn once onSizeChanged supplies a size. Touch
 * handling and setHue turn the marker position back into saturation and value with the same
 * formulas the bitmap uses, then hand the color to the listener.
 */
package com.vk.valrovia.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ColorPickerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private var width = 0
    private var height = 0

    /**
     * Null means no hue has been chosen; the first touch then falls back to hue 0.
     */
    private var hue: Float? = 0f

    val bitmapPaint = Paint().apply { isAntiAlias = true }
    val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 5f
        color = Color.BLACK
    }

    var gradientBitmap: Bitmap? = null

    var selectedX = 0f
    var selectedY = 0f

    private val cornerRadius = 20f
    private val clipPath = Path()
    private val viewRect = RectF()

    var onColorSelectedListener: OnColorSelectedListener? = null

    /**
     * Rebuilds the gradient at the current size and re-reports the color at the existing marker.
     * For example, width 200, height 100 and marker (50, 25) give saturation 0.25 and value 0.75.
     * A null hue moves the marker back to the origin, which onDraw treats as no selection.
     */
    fun setHue(hue: Float?) {
        this.hue = hue
        if (hue != null) {
            this.gradientBitmap = if (width > 0 && height > 0) createHsvBitmap(
                hue,
                width,
                height
            ) else null
            val valueS = (selectedX / width).coerceIn(0f, 1f)
            val valueV = ((height - selectedY) / height).coerceIn(0f, 1f)
            onColorSelectedListener?.onColorSelected(
                Color.HSVToColor(
                    hue?.let { floatArrayOf(it, valueS, valueV) }
                )
            )
        } else {
            selectedX = 0f
            selectedY = 0f
        }
        invalidate()
    }

    companion object {
        fun createHsvBitmap(hue: Float, width: Int, height: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Array to hold HSV values (Hue, Saturation, Value)
            val hsv = floatArrayOf(hue, 0f, 0f) // Initialize hue
            val rectPaint = Paint()
            val rect = Rect()

            // Row 0 gets value 1 and the last row gets 1/height, so pure black is never drawn.
            // Column 0 gets saturation 0 and the last column gets (width-1)/width.
            for (y in 0 until height) {
                // Value decreases from top to bottom
                hsv[2] = (height - y).toFloat() / height // Value (brightness)
                for (x in 0 until width) {
                    // Saturation increases from left to right
                    hsv[1] = x.toFloat() / width // Saturation
                    // Convert HSV to RGB
                    val color = Color.HSVToColor(hsv)
                    rectPaint.setColor(color)
                    // Kotlin's indexed set calls Rect.set(left, top, right, bottom), so each
                    // iteration fills exactly one pixel.
                    rect[x, y, x + 1] = y + 1
                    canvas.drawRect(rect, rectPaint)
                }
            }
            return bitmap
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clipping to the rounded rectangle built in onSizeChanged gives both the bitmap and the
        // marker rounded corners.
        canvas.clipPath(clipPath)
        gradientBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        }
        // The origin doubles as the no-selection value, so a touch exactly at (0, 0) draws no
        // circle.
        if (selectedX == 0f && selectedY == 0f) return

        canvas.drawCircle(
            selectedX,
            selectedY,
            20f,
            strokePaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(viewRect, cornerRadius, cornerRadius, Path.Direction.CW)
        this.gradientBitmap = if (w > 0 && h > 0) hue?.run { createHsvBitmap(this, width, height) } else null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // Only the initial press picks a color and drags are ignored. Returning true keeps the
        // view receiving the rest of the gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Calculate color at (x, y)
                val valueS = (x / width).coerceIn(0f, 1f) // Saturation
                val valueV = ((height - y) / height).coerceIn(0f, 1f) // Value
                // Assigning hue directly affects only the color math; the gradient bitmap is
                // rebuilt only by setHue or a size change.
                if (hue == null) {
                    hue = 0f
                }
                val color = Color.HSVToColor(
                    hue?.let { floatArrayOf(it, valueS, valueV) }
                )
                selectedX = x
                selectedY = y
                onColorSelectedListener?.onColorSelected(color)
                invalidate()
            }
        }
        return true
    }

    interface OnColorSelectedListener {
        fun onColorSelected(color: Int)
    }
}
