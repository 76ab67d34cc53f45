// Stand-in for CameraX's ImageReaderProxy (camera-core is not served here): hands out the latest image; its listener
// hears when one is available.
package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
