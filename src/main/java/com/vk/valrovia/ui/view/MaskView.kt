/*
 * A freehand painting overlay: each finger stroke is built into a path and drawn live, then on
 * release it is rasterized into an offscreen mask bitmap and a copy is saved in a list. onDraw
 * draws the committed bitmap first and the in-progress path on top. Changing the color clears the
 * bitmap and repaints every saved path with the current paint. All strokes share one paint, so its
 * width and color apply to whatever is drawn or replayed next.
 */
package com.vk.valrovia.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val strokePaint = Paint()
    private val currentPath = Path()
    private var currentColor = 0x820000FF.toInt() // Semi-transparent blue

    /**
     * A 1x1 placeholder lets the canvas exist before the first layout; onSizeChanged replaces it.
     */
    private var maskBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private var maskCanvas = Canvas(maskBitmap)

    var drawListener: OnStrokeFinishedListener? = null

    data class PathWithPaint(val path: Path, val color: Int)

    private val paths = mutableListOf<PathWithPaint>()

    init {
        strokePaint.apply {
            color = currentColor
            style = Paint.Style.STROKE
            strokeWidth = 50f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    fun setCurrentColor(color: Int) {
        // Keeps the RGB channels and forces alpha to 0x82, so 0xFF00FF00 becomes 0x8200FF00.
        currentColor = (0x82 shl 24) or (color and 0x00FFFFFF)
        strokePaint.color = currentColor
        // CLEAR mode wipes the bitmap to transparent before the replay, so earlier colors don't
        // show through the translucent strokes.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        paths.forEach {
            maskCanvas.drawPath(it.path, strokePaint)
        }
        invalidate()
    }

    /**
     * Applies to the next stroke, and to every saved path the next time setCurrentColor replays
     * them.
     */
    fun setStrokeWidth(width: Int) {
        strokePaint.strokeWidth = width.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(maskBitmap, 0f, 0f, null)
        canvas.drawPath(currentPath, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new bitmap starts empty, so the saved paths are replayed into it.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(maskBitmap)
        maskCanvas.drawColor(Color.TRANSPARENT)
        paths.forEach {
            maskCanvas.drawPath(it.path, strokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath.moveTo(x, y)
            }

            MotionEvent.ACTION_MOVE -> {
                currentPath.lineTo(x, y)
            }

            MotionEvent.ACTION_UP -> {
                // The listener fires before the stroke is committed into the bitmap and the list.
                drawListener?.onStrokeFinished()
                maskCanvas.drawPath(currentPath, strokePaint)
                // A copy is stored because currentPath is reset and reused for the next stroke.
                paths.add(PathWithPaint(Path(currentPath), currentColor)) // Store the path and its color
                currentPath.reset()
            }
        }
        invalidate()
        return true
    }

    interface OnStrokeFinishedListener {
        fun onStrokeFinished()
    }
}
