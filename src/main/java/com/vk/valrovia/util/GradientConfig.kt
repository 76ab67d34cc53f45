package com.vk.valrovia.util

import androidx.core.graphics.toColorInt

/**
 * colors and stops must stay the same length and in matching order. Stops rise from 0 to 1, so
 * 0.40 falls between yellow and green.
 */
object GradientConfig {
    /** Gradient colors. */
         val colors = intArrayOf(
        "#FFFFFF".toColorInt(),
        "#FF3030".toColorInt(),
        "#F4A460".toColorInt(),
        "#FFFF00".toColorInt(),
        "#66CD00".toColorInt(),
        "#458B00".toColorInt(),
        "#0000EE".toColorInt(),
        "#912CEE".toColorInt(),
        "#000000".toColorInt()
    )

    /** Positions corresponding to [colors]. */
         val stops = floatArrayOf(
        0f,      // white
        0.10f,   // red
        0.20f,   // sandy brown
        0.30f,   // yellow
        0.50f,   // green
        0.65f,   // dark green
        0.80f,   // blue
        0.90f,   // purple
        1.0f     // black
    )
}
