// Stand-in for CameraX's Camera2CapturePipeline (short name t.s_2; camera-camera2 is not served here): only what the
// app's merged callback reads. h_2 is a capture pipeline step (g its 3A check timeout, e its scheduler, a the camera
// control), Control the camera control (j = add a capture-result listener, c its sequential executor), f_2 a
// capture-result listener whose b.b future completes once a result passes its check.
package t;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class s_2 {
    public static class h_2 {
        /** CameraX's 3A check timeout, one second. */
        public static final long g = TimeUnit.SECONDS.toNanos(1);

        public ScheduledExecutorService e;
        public Control a;
        /** Whether the torch step also triggers the AE precapture (through a.h) once the torch is on. */
        public boolean f;
    }

    public static class Control {
        public SequentialExecutor c;

        /** The torch control. */
        public Torch h = new Torch();

        /** Adds a capture-result listener; with no camera no results come. */
        public void j(f_2 listener) {
        }
    }

    /** The torch control: b(on) switches the torch, with no camera the future completes at once. It is also the AE
     *  precapture trigger (t.a0_2: b its executor). */
    public static class Torch extends a0_2 {
        public com.google.common.util.concurrent.ListenableFuture<Void> b(boolean on) {
            return com.google.common.util.concurrent.Futures.immediateFuture(null);
        }
    }

    /** A capture pipeline step that switches the torch on through the camera control a. */
    public static class g_2 {
        public Control a;
    }

    public static class f_2 {
        public interface Checker {
            boolean a(Object result);
        }

        public final Checker checker;
        public final Waiter b = new Waiter();

        public f_2(Checker checker) {
            this.checker = checker;
        }

        /** The future of the result that passed the check. */
        public static class Waiter {
            public final SettableFuture<Object> b = SettableFuture.create();
        }
    }

    /** The pipeline's capture source. */
    public static class d_2 {
    }

    /** The post-capture step holder: b.i.c() starts the post-capture step. */
    public static class c_2 {
        public final Owner b = new Owner();

        public static class Owner {
            public final Step i = new Step();
        }

        public static class Step {
            public void c() {
            }
        }
    }
}
