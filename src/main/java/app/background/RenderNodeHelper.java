package app.background;

import android.graphics.RenderNode;

/**
 * RenderNode bounds helpers.
 */
public final class RenderNodeHelper {

    /**
     * Sets the bounds at the origin with the given width and height.
     *
     * @param node   target render node
     * @param width  width in pixels
     * @param height height in pixels
     */
    public static void setNodeBounds(RenderNode node, int width, int height) {
        // The arguments are left, top, right and bottom. width and height serve as right and
        // bottom only because left and top are 0.
        node.setPosition(0, 0, width, height);
    }
}
