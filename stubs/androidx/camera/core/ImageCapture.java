// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;

public class ImageCapture {
    /** Told when a capture written to a file is saved or fails; onCaptureStarted when it begins (a no-op by default). */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);

        default void onCaptureStarted() {
        }
    }

    /** What a capture saved to a file reports: the saved file's Uri, when known. */
    public static class OutputFileResults {
        private final android.net.Uri savedUri;

        public OutputFileResults(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }

        public android.net.Uri getSavedUri() {
            return savedUri;
        }
    }

    /**
     * Takes a picture and writes it where outputFileOptions says; callback hears the result on executor. There is
     * no camera here: the picture is a plain grey 640x480 JPEG. A file that can't be written is a failed capture.
     */
    public void takePicture(OutputFileOptions outputFileOptions, java.util.concurrent.Executor executor,
            OnImageSavedCallback callback) {
        java.io.File file = outputFileOptions.getFile();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff808080);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(e.getMessage())));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(android.net.Uri.fromFile(file))));
    }

    /** Where a capture is written: a file. */
    public static final class OutputFileOptions {
        private final java.io.File file;

        OutputFileOptions(java.io.File file) {
            this.file = file;
        }

        public java.io.File getFile() {
            return file;
        }

        public static final class Builder {
            private final java.io.File file;

            public Builder(java.io.File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }
}
