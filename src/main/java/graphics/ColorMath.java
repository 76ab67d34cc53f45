package graphics;

import androidx.core.graphics.ColorUtils;

/**
 * The colour arithmetic app.color.ColorUtils uses: a per-thread scratch array and AndroidX's
 * alpha and compositing.
 */
public final class ColorMath {
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
