/*
 * Offers one static call that makes an animated image drawable play once, with no repeats, by
 * setting its repeat count to zero.
 */
package app.background;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableHelper {

    /**
     * Disables repetition.
     *
     * @param drawable target AnimatedImageDrawable
     */
    public static void disableRepeat(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(0);
    }
}
