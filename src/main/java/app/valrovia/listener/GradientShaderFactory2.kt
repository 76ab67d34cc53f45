/*
 * Gives a ShapeDrawable a gradient built from the shared GradientConfig colors and stops, rebuilt
 * on every resize.
 */
package app.valrovia.listener

import com.vk.valrovia.util.GradientConfig

/**
 * 提供线性渐变着色：从左上角指向 (宽度, 高度/3)，超出范围重复平铺。
 */
class GradientShaderFactory2 : android.graphics.drawable.ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): android.graphics.Shader {
        // For a 300x900 shape the gradient runs from (0, 0) to (300, 300).
        return android.graphics.LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat() / 3, GradientConfig.colors,
            GradientConfig.stops, android.graphics.Shader.TileMode.REPEAT
        )
    }
}
