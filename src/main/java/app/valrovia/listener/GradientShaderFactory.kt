/*
 * Supplies a ShapeDrawable with a linear gradient from its top-left to bottom-right corner, using
 * GradientConfig's colors and stops with REPEAT tiling, rebuilt on every resize.
 */
package app.valrovia.listener

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import com.vk.valrovia.util.GradientConfig

class GradientShaderFactory : ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): Shader {
        val stops = GradientConfig.stops
        return LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            GradientConfig.colors,
            stops,
            Shader.TileMode.REPEAT
        )
    }
}
