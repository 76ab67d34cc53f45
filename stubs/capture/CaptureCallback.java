// Stand-in for the R8-merged CameraX holder that delivers a capture's postview bitmap (camera-core is not served
// here): the capture request it belongs to (pipeline), which is skipped once aborted, and the app-side request whose
// executor the bitmap is handed to.
package capture;

import java.util.concurrent.Executor;

public class CaptureCallback {
    public final Pipeline pipeline;

    public CaptureCallback(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** The capture request (CameraX's RequestWithCallback): aborted or not, and the app's request. */
    public static class Pipeline {
        public boolean isAborted;
        public final TakePictureRequest imageProcessor;

        public Pipeline(TakePictureRequest imageProcessor) {
            this.imageProcessor = imageProcessor;
        }
    }

    /** The app's take-picture request (CameraX's TakePictureRequest): its callbacks run on its executor. */
    public static class TakePictureRequest {
        private final Executor appExecutor;

        public TakePictureRequest(Executor appExecutor) {
            this.appExecutor = appExecutor;
        }

        public Executor executor() {
            return appExecutor;
        }
    }
}
