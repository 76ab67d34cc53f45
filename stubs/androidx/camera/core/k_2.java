// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;

public class k_2 {
    /** The default target rotation. */
    public static final int x = 0;
    public int q;
    public final androidx.camera.core.impl.g0_2 config;

    public k_2(androidx.camera.core.impl.g0_2 config) {
        this.config = config;
    }

    /** Sets the provider of the surface the preview draws on. */
    public void D(Object surfaceProvider) {
    }

    /** The builder of a preview. */
    public static class a_2 {
        public final Object a = new Object();
    }

    /** The provider of the surface a preview draws on. */
    public interface c_2 {
        void a(SurfaceRequest request);
    }

    /** Tells the preview its surface is to be made again; with no camera there is none. */
    public void o() {
    }
}
