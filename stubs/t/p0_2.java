// Stand-in for CameraX's ZslControlImpl (CameraX is not served here) under the name the app's code gives it: only the
// member the app calls (b = the ring buffer of zero-shutter-lag images).
package t;

import androidx.camera.core.ImageProxy;

public class p0_2 {
    public final RingBuffer b = new RingBuffer();

    public static class RingBuffer {
        /** Keeps the image; with no camera no image comes. */
        public void b(ImageProxy image) {
        }
    }
}
