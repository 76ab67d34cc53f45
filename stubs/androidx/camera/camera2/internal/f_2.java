// Stand-in for the CameraX camera2 internal step of this name (not served here): the reopen a scheduled reopen posts
// to the camera's executor; with no camera there is nothing to reopen.
package androidx.camera.camera2.internal;

public class f_2 implements Runnable {
    public final Camera2CameraImpl.e_2.a_2 reopen;

    public f_2(Camera2CameraImpl.e_2.a_2 reopen) {
        this.reopen = reopen;
    }

    @Override
    public void run() {
    }
}
