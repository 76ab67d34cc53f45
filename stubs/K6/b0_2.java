// Stand-in for an R8-merged CameraX task (short name K6.b0_2; camera-camera2 is not served here): kind 13 removes a
// capture-result listener from the camera control once it has been answered; with no camera there is nothing to remove.
package K6;

public class b0_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public b0_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
