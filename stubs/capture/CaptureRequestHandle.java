// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package capture;

public class CaptureRequestHandle {
    /** The callback state of the capture this handle belongs to. */
    public final Callback callback;

    public CaptureRequestHandle(Callback callback) {
        this.callback = callback;
    }

    /** The state of one capture's callback: aborted, or waiting for its steps to finish. */
    public static class Callback {
        public boolean aborted;
        public final State captureState = new State();
        public final Request request;
        private boolean complete;

        public Callback(Request request) {
            this.request = request;
        }

        /** Marks the capture complete; it may be marked only once. */
        public void markComplete() {
            if (complete) {
                throw new IllegalStateException("The callback can only complete once.");
            }
            complete = true;
        }
    }

    /** The image-captured step: its future is done once the image has been captured. */
    public static class State {
        public final com.google.common.util.concurrent.SettableFuture<Void> future = com.google.common.util.concurrent.SettableFuture.create();
    }

    /** A take-picture request: its results go to the caller's executor. */
    public static class Request {
        private final java.util.concurrent.Executor executor;

        public Request(java.util.concurrent.Executor executor) {
            this.executor = executor;
        }

        public java.util.concurrent.Executor appExecutor() {
            return executor;
        }
    }
}
