// Stand-in for a CameraX internal (short name androidx.camera.core.m_2; camera-core is not served here): the task it
// runs, which has nothing to do without a camera.
package androidx.camera.core;

public class m_2 {
    public void f() {
    }
}
